/*
 * Tests the PIN lock and the privacy settings. It covers setting a PIN and being asked for it
 * after a restart, starting over on a mismatched confirmation, the clean-up actions and their
 * counts, and the profile sub-pages. The UI tests tap the on-screen keypad one digit at a time.
 * The last two tests call the hashing functions and the keypad handlers directly, with plain state
 * objects and no UI.
 */
package com.elritra.simikongjianliulanqi

import android.webkit.CookieManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class PrivacyJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(s: String) = rule.onNodeWithText(s)

    /**
     * Taps each digit key by its label, so a four-character string is four key presses.
     */
    private fun type(pin: String) = pin.forEach { text("$it").performClick() }


    private fun openLockSettings() {
        rule.enterApp()
        text(AppTab.Profile.title).performClick()
        text("PIN 与伪装入口").performClick()
    }

    @Test
    fun pinSetAsksForItAfterRestart() {
        rule.enterApp()
        text(AppTab.Profile.title).performClick()
        text("62").assertExists()
        text("PIN 与伪装入口").performClick()
        text("未设置 PIN").assertExists()
        type("1234")
        text("再次输入确认").assertExists()
        type("1234")
        assertEquals("密码已设置", ShadowToast.getTextOfLatestToast())
        rule.activityRule.scenario.recreate()
        text("私密空间已锁定").assertExists()
        // 1243 is wrong, and the next digit press clears the error; 1 followed by 234 then enters
        // the right PIN.
        type("1243")
        text("密码错误，请重试").assertExists()
        type("1")
        text("密码错误，请重试").assertDoesNotExist()
        type("234")
        text("私密空间已锁定").assertDoesNotExist()
        text("84").assertExists()
        text("空间已锁定").assertExists()
    }

    @Test
    fun mismatchInConfirmStartsOver() {
        openLockSettings()
        type("1234")
        type("1235")
        text("两次输入不一致，请重新设置").assertExists()
        text("输入 4 位新密码").assertExists()
        // Nothing is stored when the two entries differ.
        assertNull(PrivateSpaceStore(rule.activity).pinConfig)
    }

    @Test
    fun cleanDataActionsEmptyTheirCounts() {
        rule.enterApp()
        // Seeded straight into the store and then read by a recreated activity, so the counts
        // below come from storage.
        PrivateSpaceStore(rule.activity).apply {
            toggleWebFavorite("例子", "https://example.com/")
            toggleFavoriteMedia(FavoriteMedia("content://x/1", "a.mp4", FavoriteType.Video, 1L))
            addFolder("content://x/tree/1", "Movies", MediaFolderType.Video)
        }
        rule.activityRule.scenario.recreate()
        // The cookie is set after recreation so the cache clean-up has something to remove.
        CookieManager.getInstance().setCookie("https://example.com/", "a=1")
        text(AppTab.Profile.title).performClick()
        text("清理痕迹").performClick()
        text("网页收藏 1 项 · 媒体收藏 1 项 · 文件夹记录 1 个").assertExists()
        text("清理浏览缓存").performClick()
        assertFalse(CookieManager.getInstance().hasCookies())
        assertEquals("浏览缓存已清理", ShadowToast.getTextOfLatestToast())
        text("清空网页收藏").performClick()
        // Each clean-up action empties only its own count and leaves the other two unchanged.
        text("网页收藏 0 项 · 媒体收藏 1 项 · 文件夹记录 1 个").assertExists()
        text("清空收藏内容").performClick()
        text("网页收藏 0 项 · 媒体收藏 0 项 · 文件夹记录 1 个").assertExists()
        text("清空文件夹记录").performClick()
        text("网页收藏 0 项 · 媒体收藏 0 项 · 文件夹记录 0 个").assertExists()
        PrivateSpaceStore(rule.activity).run {
            assertTrue(webFavorites.isEmpty() && favoriteMedia.isEmpty() && mediaFolders.isEmpty())
        }
    }

    @Test
    fun everySubPageOpensFromTheProfileTab() {
        rule.enterApp()
        text(AppTab.Profile.title).performClick()
        rule.scrollTo("权限说明")
        text("权限说明").performClick()
        rule.onNodeWithText("媒体文件夹", substring = true).assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.scrollTo("隐私政策与用户协议")
        text("隐私政策与用户协议").performClick()
        rule.onNodeWithContentDescription(ProfileSubPage.PrivacyPolicy.title).assertExists()
        rule.onNodeWithContentDescription(ProfileSubPage.UserAgreement.title).performClick()
        text(ProfileSubPage.UserAgreement.title).assertExists()
        // Two back presses close the user agreement and then the privacy page, which leaves the
        // profile list ready for the next scroll.
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.scrollTo("工具")
        text("工具").performClick()
        text("版本 ${BuildConfig.VERSION_NAME}").assertExists()
        text("无痕浏览").performClick()
        text("无痕保护已开启").assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        text("私密空间浏览器加密").performClick()
        text("输入 4 位新密码").assertExists()
    }

    @Test
    fun pinHashIsSaltedAndChecked() {
        val a = newPinConfig("2468")
        val b = newPinConfig("2468")
        assertTrue(pinMatches(a, "2468"))
        assertFalse(pinMatches(a, "2469"))
        // Two configs from the same PIN get different salts and so different hashes, yet each one
        // verifies. The PIN itself must not appear in the stored hash.
        assertNotEquals(a.salt, b.salt)
        assertNotEquals(a.hash, b.hash)
        assertTrue(pinMatches(b, "2468"))
        assertFalse("2468" in a.hash)
    }

    @Test
    fun digitAndDeleteFollowTheSetupStepAndUnlockChecksOnce() {
        val error = mutableStateOf("")
        val step = mutableStateOf(PinSetupStep.Enter)
        val pin = mutableStateOf("")
        val confirm = mutableStateOf("")
        val saved = mutableListOf<String>()
        val digit = PlayerLockDigitHandler({ saved += it }, error, step, pin, confirm)
        val delete = PlayerLockDeleteHandler(error, step, pin, confirm)
        // Trace: 1, 2, 9 gives 129, and delete leaves 12. Then 3 and 4 complete 1234 and move the
        // step to Confirm.
        listOf(1, 2, 9).forEach(digit)
        delete()
        listOf(3, 4).forEach(digit)
        assertEquals("1234" to PinSetupStep.Confirm, pin.value to step.value)
        listOf(1, 2).forEach(digit)
        delete()
        assertEquals("1" to "1234", confirm.value to pin.value)
        // Deletes on an empty confirmation stay in the Confirm step instead of going back to the
        // first entry.
        delete()
        delete()
        assertEquals(PinSetupStep.Confirm, step.value)
        listOf(1, 2, 3, 4).forEach(digit)
        // The matching confirmation hands 1234 to the save callback exactly once.
        assertEquals(listOf("1234"), saved)

        val tried = mutableListOf<String>()
        val entered = mutableStateOf("")
        val unlock = PinUnlockDigitHandler({ tried += it; it == "0000" }, entered, error)
        // The fourth digit triggers one check; a wrong PIN clears the entry and sets the error.
        listOf(1, 2, 3, 4).forEach(unlock)
        assertEquals(listOf("1234"), tried)
        assertEquals("" to "密码错误，请重试", entered.value to error.value)
        // Four zeros match. The fifth digit is neither added nor checked again, and the error ends
        // up empty.
        listOf(0, 0, 0, 0, 0).forEach(unlock)
        assertEquals(listOf("1234", "0000"), tried)
        assertEquals("0000" to "", entered.value to error.value)
    }
}
