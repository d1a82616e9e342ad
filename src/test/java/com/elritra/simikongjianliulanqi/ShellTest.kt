package com.elritra.simikongjianliulanqi

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShellTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun consentThenGuideOnceThenHomeTab() {
        rule.onNodeWithText("欢迎使用私密空间浏览器", substring = true).assertIsDisplayed()
        rule.enterApp()
        rule.scrollTo("空间标签")
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodesWithText("开始使用").fetchSemanticsNodes().size)
        assertEquals(0, rule.onAllNodesWithText("同意").fetchSemanticsNodes().size)
    }

    @Test
    fun declineLeavesTheApp() {
        rule.onNodeWithText("不同意").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun eachTabShowsItsItems() {
        rule.enterApp()
        rule.onNodeWithText(AppTab.Player.title).performClick()
        rule.onNodeWithText("记录与收藏").assertExists()
        rule.onNodeWithText("还没有浏览记录").assertExists()
        rule.onNodeWithText(AppTab.Album.title).performClick()
        rule.onNodeWithText("授权空间").assertExists()
        rule.scrollTo("空间来源")
        rule.onNodeWithText(AppTab.Profile.title).performClick()
        rule.onNodeWithText("建议设置 PIN").assertExists()
        rule.scrollTo("关于空间")
    }

    @Test
    fun backGoesToHomeTabThenExits() {
        rule.enterApp()
        rule.onNodeWithText(AppTab.Profile.title).performClick()
        rule.waitForIdle()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.scrollTo("空间标签")
        assertFalse(rule.activity.isFinishing)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(rule.activity.isFinishing)
    }
}
