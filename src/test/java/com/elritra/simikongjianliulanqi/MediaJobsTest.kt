/*
 * Checks the media side of the app end to end on Robolectric. It grants a Movies and a Pictures
 * folder through the document-tree picker, then tests file counts, sorting, video playback, paging
 * through photos, favourites, and the error for a missing file. A JUnit rule fills a temporary
 * folder with files of set sizes and ages before the activity starts. The rule order matters: the
 * folder must exist before the files, and the files before the activity.
 */
package com.elritra.simikongjianliulanqi

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elritra.simikongjianliulanqi.storage.FolderStorageProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(AndroidJUnit4::class)
class MediaJobsTest {
    @get:Rule(order = 0)
    val temp = TemporaryFolder()

    // A Movies and a Pictures folder served by the storage stand-in; only video/* resp. image/* count.
    @get:Rule(order = 1)
    val storage = object : ExternalResource() {
        override fun before() {
            FolderStorageProvider.install(temp.root)
            // name to (size, minutes ago)
            mapOf("alpha.mp4" to (1000 to 20), "Beta.mp4" to (3000 to 30), "gamma.mp4" to (2000 to 10), "notes.txt" to (50 to 1))
                .forEach { (name, v) -> file(movies, name, ByteArray(v.first), v.second) }
            png(movies, "cover.png", 1)
            File(movies, "sub").mkdirs()
            // Ages of 1, 2 and 3 minutes make one.png the newest picture and three.png the oldest.
            listOf("one.png", "two.png", "three.png").forEachIndexed { i, name -> png(pictures, name, i + 1) }
            file(pictures, "clip.mp4", ByteArray(10), 0)
            // The stand-in player reads the length of whatever descriptor it gets.
            DataSource.setFileDescriptorTransform { _, _ -> "video" }
            // A 60000 ms duration is what shows as 01:00 in the player.
            ShadowMediaMetadataRetriever.addMetadata("video", MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val movies get() = File(temp.root, "Movies")
    private val pictures get() = File(temp.root, "Pictures")

    private fun file(dir: File, name: String, bytes: ByteArray, minutesAgo: Int) = File(dir.apply { mkdirs() }, name).apply {
        writeBytes(bytes)
        // The L keeps the product in Long milliseconds before it is subtracted from the clock.
        setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L)
    }

    private fun png(dir: File, name: String, minutesAgo: Int) {
        val bytes = java.io.ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes)
        file(dir, name, bytes.toByteArray(), minutesAgo)
    }

    private fun text(t: String) = rule.onNodeWithText(t)
    private fun click(t: String) = text(t).performClick()
    private fun back() = rule.onAllNodesWithContentDescription("返回")[0].performClick()

    // The picker's answer as the host gives it: the started intent comes back with the tree URI.
    private fun pick(addIndex: Int, dir: File) {
        // The addIndex-th add button: 0 is the video folder slot and 1 the pictures slot, as the
        // removal test shows.
        rule.onAllNodesWithText("添加")[addIndex].performClick()
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        // Fails unless the app launched the document-tree picker, checked before any result is fed
        // back.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        shadowOf(rule.activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().setData(FolderStorageProvider.treeUri(dir)))
        rule.waitForIdle()
    }

    private fun enterWithFolders() {
        rule.enterApp()
        click(AppTab.Album.title)
        click("管理")
        pick(0, movies)
        pick(1, pictures)
        back()
    }

    private fun assertTopToBottom(vararg names: String) {
        val tops = names.map { text(it).fetchSemanticsNode().boundsInRoot.top }
        // Passes only when the tops are already in ascending order, meaning the names appear top
        // to bottom as given.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun foldersAreAddedWithPermissionUsedRemovedAndKept() {
        enterWithFolders()
        text("3 个文件").assertExists()
        text("3 张图片").assertExists()
        val tree = FolderStorageProvider.treeUri(movies)
        // The grant must be persisted, not only held for the session, for the folder to stay
        // readable after recreation.
        assertTrue(rule.activity.contentResolver.persistedUriPermissions.any { it.uri == tree && it.isReadPermission })
        rule.activityRule.scenario.recreate()
        text("3 个文件").assertExists()
        click("管理")
        text("Movies").assertExists()
        // The used and added times are millisecond stamps and the check below is strict, so at
        // least one millisecond has to pass before the folder is used.
        Thread.sleep(5)
        rule.onAllNodesWithText("使用")[0].performClick()
        val saved = org.json.JSONArray(rule.activity.getSharedPreferences("private_space", 0).getString("folders", null))
        val moviesSaved = (0 until saved.length()).map(saved::getJSONObject).single { it.getString("name") == "Movies" }
        assertTrue(moviesSaved.getLong("used") > moviesSaved.getLong("at"))
        rule.onAllNodesWithText("移除")[0].performClick()
        // Removing the first entry drops Movies only; Pictures stays listed, and the video count
        // falls to 0.
        text("还没有授权视频文件夹，点击添加选择").assertExists()
        text("Pictures").assertExists()
        back()
        text("0 个文件").assertExists()
    }

    @Test
    fun videoLibrarySortsByDateNameAndSize() {
        enterWithFolders()
        click("进入视频库")
        text("3 个视频").assertExists()
        assertEquals(0, rule.onAllNodesWithText("notes.txt").fetchSemanticsNodes().size)
        assertEquals(0, rule.onAllNodesWithText("cover.png").fetchSemanticsNodes().size)
        // Newest first: gamma (10 min), alpha (20), Beta (30).
        assertTopToBottom("gamma.mp4", "alpha.mp4", "Beta.mp4")
        click(MediaSortType.Name.title)
        // Name order ignores case; a plain character comparison would put Beta before alpha.
        assertTopToBottom("alpha.mp4", "Beta.mp4", "gamma.mp4")
        click(MediaSortType.Size.title)
        // Largest first: 3000, 2000, 1000 bytes.
        assertTopToBottom("Beta.mp4", "gamma.mp4", "alpha.mp4")
    }

    @Test
    fun videoPlaysPausesSeeksChangesRateAndRestoresScreen() {
        enterWithFolders()
        click("进入视频库")
        click("alpha.mp4")
        text("alpha.mp4").assertExists()
        text("00:00 / 01:00").assertExists()
        rule.onNodeWithContentDescription("暂停").performClick()
        rule.onNodeWithContentDescription("播放").assertExists()
        val bar = rule.onNodeWithContentDescription("播放进度")
        // Dragging from the left edge to the middle of the bar seeks to half of the 60 s length.
        bar.performTouchInput { down(centerLeft); moveTo(center); up() }
        text("00:30 / 01:00").assertExists()
        // Drags past either end stop at the bounds.
        bar.performTouchInput { down(center); moveTo(Offset(width * 3f, centerY)); up() }
        text("01:00 / 01:00").assertExists()
        bar.performTouchInput { down(center); moveTo(Offset(-width.toFloat(), centerY)); up() }
        text("00:00 / 01:00").assertExists()
        click("1.0x")
        // Choosing a rate closes the menu, so the other rates are gone from the tree.
        click("1.5x")
        text("1.5x").assertExists()
        assertEquals(0, rule.onAllNodesWithText("0.5x").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("铺满屏幕").performClick()
        rule.onNodeWithContentDescription("适应屏幕").assertExists()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, rule.activity.requestedOrientation)
        // Brightness is set here so that the check after leaving can see it restored to -1f, the
        // window's no-override value.
        rule.runOnUiThread { rule.activity.window.attributes = rule.activity.window.attributes.apply { screenBrightness = 0.8f } }
        back()
        text("3 个视频").assertExists()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, rule.activity.requestedOrientation)
        assertEquals(-1f, rule.activity.window.attributes.screenBrightness)
    }

    @Test
    fun photoTapOpensTheViewerThere() {
        enterWithFolders()
        click("相册")
        text("3 张图片").assertExists()
        assertEquals(0, rule.onAllNodesWithText("clip.mp4").fetchSemanticsNodes().size)
        click("two.png")
        // The viewer opens on the tapped photo, which is second of three in date order.
        text("2 / 3").assertExists()
        text("two.png").assertExists()
        rule.onRoot().performTouchInput { swipeLeft() }
        text("3 / 3").assertExists()
        text("three.png").assertExists()
    }

    @Test
    fun favoritesOpenAndAreRemoved() {
        enterWithFolders()
        click("进入视频库")
        rule.onAllNodesWithContentDescription("收藏")[0].performClick()
        back()
        click("收藏 1")
        text("视频收藏").assertExists()
        click("gamma.mp4")
        rule.onNodeWithContentDescription("暂停").assertExists()
        back()
        rule.onNodeWithContentDescription("取消收藏").performClick()
        text("还没有视频收藏").assertExists()
        back()
        click("相册")
        // Index 2 is three.png, the oldest picture, which is the favourite opened below. Index 0
        // in the video list above was gamma, the newest video.
        rule.onAllNodesWithContentDescription("收藏")[2].performClick()
        back()
        click("相册 3")
        click("收藏 1")
        text("图片收藏").assertExists()
        click("three.png")
        text("1 / 1").assertExists()
        back()
        rule.onNodeWithContentDescription("取消收藏").performClick()
        text("还没有图片收藏").assertExists()
    }

    @Test
    fun aVideoGoneFromItsFolderShowsAnErrorInsteadOfPlaying() {
        enterWithFolders()
        click("进入视频库")
        // The file is deleted after the list has loaded, so the entry still shows but cannot be
        // opened.
        File(movies, "Beta.mp4").delete()
        click("Beta.mp4")
        rule.onNodeWithContentDescription("播放").assertExists()
        assertEquals("无法播放该视频", ShadowToast.getTextOfLatestToast())
    }
}
