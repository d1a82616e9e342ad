/*
 * Drives the whole activity through Compose test actions and Robolectric's WebView shadow to check
 * the in-app browser. It checks that searches and site links load the right URL, that page loads
 * and queries land in the history lists in order, and that favourites toggle. It also checks that
 * records survive activity recreation and that back steps through page history before closing the
 * page. Helpers find the one WebView in the view tree and replay the callbacks a real WebView
 * would send, since no page actually loads under the shadow.
 */
package com.elritra.simikongjianliulanqi

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BrowserJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Reaches the search page through the Player tab and then the search bar placeholder.
     */
    private fun openSearchPage() {
        rule.onNodeWithText(AppTab.Player.title).performClick()
        rule.onNodeWithText("搜索或输入网址").performClick()
    }

    /**
     * Targets the one editable field on the page; the IME action submits the query.
     */
    private fun search(query: String) {
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    /**
     * Waits for idle on both sides of the press: the UI settles before it, and the navigation is
     * fully applied before the next assertion.
     */
    private fun back() {
        rule.waitForIdle()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
    }

    private fun webView(): WebView {
        // A depth-first walk from the decor view that returns the first WebView found. The !!
        // below makes a test fail at once when no browser page is open.
        fun find(view: View): WebView? =
            view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        rule.waitForIdle()
        return find(rule.activity.window.decorView)!!
    }

    private fun loadedUrl() = shadowOf(webView()).lastLoadedUrl

    // The page navigates to url and reports as a WebView does: its title, then the finished load.
    private fun reportPage(url: String, title: String) {
        val view = webView()
        view.loadUrl(url)
        // Goes through the clients the app registered on the view, so this reaches app code only
        // after a browser page has set them.
        shadowOf(view).webChromeClient.onReceivedTitle(view, title)
        shadowOf(view).webViewClient.onPageFinished(view, url)
        rule.waitForIdle()
    }

    /**
     * A smaller top means higher on screen; the newest-first checks compare these values.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun queryOpensItsUrlInTheBrowserPageAndGoesToHistory() {
        rule.enterApp()
        openSearchPage()
        rule.onNodeWithText("暂无搜索记录").assertExists()
        search("kotlin 协程")
        // The query is percent-encoded into the search URL, with the space as %20.
        assertEquals("https://www.baidu.com/s?wd=kotlin%20%E5%8D%8F%E7%A8%8B", loadedUrl())
        rule.onNodeWithContentDescription("收藏网页").assertExists()
        back()
        rule.onNodeWithText("kotlin 协程").assertExists()
    }

    @Test
    fun reportedPagesGoToBrowseHistoryOncePerLoadNewestFirst() {
        rule.enterApp()
        openSearchPage()
        rule.onNodeWithText("百度").performClick()
        reportPage("https://m.baidu.com", "百度一下")
        back()
        // A second browser page: the controller keeps the first page's clients.
        rule.onNodeWithText("哔哩哔哩").performClick()
        reportPage("https://m.bilibili.com/video/1", "B站视频")
        // The current page's address appears on screen once its load has been reported.
        assertTrue(rule.onAllNodesWithText("https://m.bilibili.com/video/1").fetchSemanticsNodes().isNotEmpty())
        back()
        back()
        rule.onNodeWithText("浏览记录").performClick()
        // One reportPage per site yields exactly one history row each, and the later bilibili load
        // sits above the baidu one.
        rule.onAllNodesWithText("百度一下").assertCountEquals(1)
        rule.onAllNodesWithText("https://m.baidu.com").assertCountEquals(1)
        assertTrue(top("B站视频") < top("百度一下"))
    }

    @Test
    fun allRecordsReopenDeleteAndClearPersist() {
        rule.enterApp()
        openSearchPage()
        search("alpha")
        reportPage("https://example.com/a", "A页")
        reportPage("https://example.com/b", "B页")
        back()
        back()
        rule.onNodeWithText("最近搜索").performClick()
        rule.onNodeWithText("A页").performClick()
        assertEquals("https://example.com/a", loadedUrl())
        back()
        rule.onNodeWithText("alpha").performClick()
        assertEquals(browserUrlFor("alpha"), loadedUrl())
        back()
        rule.onNodeWithContentDescription("移除").performClick()
        rule.onNodeWithText("暂无搜索记录").assertExists()
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("暂无浏览记录").assertExists()
        // Recreating the activity reads the stored lists again. The empty states below therefore
        // show that the removals were saved, not just held in memory.
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        rule.onNodeWithText("最近搜索").performClick()
        rule.onNodeWithText("暂无搜索记录").assertExists()
        rule.onNodeWithText("暂无浏览记录").assertExists()
    }

    @Test
    fun favoriteButtonAddsAndRemovesThePage() {
        rule.enterApp()
        openSearchPage()
        rule.onNodeWithText("微博").performClick()
        rule.onNodeWithContentDescription("收藏网页").performClick()
        rule.onNodeWithContentDescription("取消收藏").assertExists()
        // Navigating to another address resets the star, so the favourite state follows the
        // current URL.
        reportPage("https://example.com/x", "别处")
        rule.onNodeWithContentDescription("收藏网页").assertExists()
        back()
        back()
        rule.onAllNodesWithText("网页收藏").onFirst().performClick()
        rule.onAllNodesWithText("https://m.weibo.cn").onFirst().performClick()
        assertEquals("https://m.weibo.cn", loadedUrl())
        rule.onNodeWithContentDescription("取消收藏").performClick()
        back()
        rule.onNodeWithText("暂无网页收藏").assertExists()
    }

    @Test
    fun recommendedSitesOpenTheirUrls() {
        rule.enterApp()
        rule.onNodeWithText("抖音").performClick()
        assertEquals("https://www.douyin.com", loadedUrl())
        back()
        openSearchPage()
        rule.onNodeWithText("快手").performClick()
        assertEquals("https://m.kuaishou.com", loadedUrl())
    }

    @Test
    fun browserUrlForTellsAddressesFromSearchText() {
        // A trimmed bare domain gets https, and a given http scheme is kept. A single word goes to
        // the search URL, and text with a space is searched even though it contains a dot.
        assertEquals("https://example.com", browserUrlFor(" example.com "))
        assertEquals("https://m.v.qq.com/x?id=1", browserUrlFor("m.v.qq.com/x?id=1"))
        assertEquals("http://a.b/c", browserUrlFor("http://a.b/c"))
        assertEquals("https://www.baidu.com/s?wd=kotlin", browserUrlFor("kotlin"))
        assertEquals("https://www.baidu.com/s?wd=a.b%20c", browserUrlFor("a.b c"))
    }

    @Test
    fun aRepeatedQueryMovesToTheTopOnce() {
        rule.enterApp()
        openSearchPage()
        for (query in listOf("alpha", "beta", "alpha")) {
            search(query)
            back()
        }
        // Searching alpha again leaves a single alpha row, moved above beta.
        rule.onAllNodesWithText("alpha").assertCountEquals(1)
        assertTrue(top("alpha") < top("beta"))
    }

    @Test
    fun backGoesBackInThePageFirstThenClosesIt() {
        rule.enterApp()
        openSearchPage()
        rule.onNodeWithText("优酷").performClick()
        val view = webView()
        // Two history entries let the page go back, so the first back press is spent on one goBack
        // and the page stays open.
        shadowOf(view).pushEntryToHistory("https://m.youku.com")
        shadowOf(view).pushEntryToHistory("https://m.youku.com/show")
        back()
        assertEquals(1, shadowOf(view).goBackInvocations)
        rule.onNodeWithContentDescription("收藏网页").assertExists()
        back()
        rule.onNodeWithText("搜索记录").assertExists()
        rule.onNodeWithContentDescription("收藏网页").assertDoesNotExist()
    }
}
