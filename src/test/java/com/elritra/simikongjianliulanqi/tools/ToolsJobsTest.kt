package com.elritra.simikongjianliulanqi.tools

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elritra.simikongjianliulanqi.MainActivity
import com.elritra.simikongjianliulanqi.enterApp
import com.elritra.simikongjianliulanqi.scrollTo
import com.elritra.simikongjianliulanqi.storage.FolderStorageProvider
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class ToolsJobsTest {
    @get:Rule(order = 0) val temp = TemporaryFolder()
    @get:Rule(order = 1) val storage = object : ExternalResource() { override fun before() = FolderStorageProvider.install(temp.root) }
    @get:Rule(order = 2) val rule = createAndroidComposeRule<MainActivity>()

    private val pictures get() = File(temp.root, "Pictures")
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun click(t: String, last: Boolean = false) {
        rule.scrollTo(t)
        rule.onAllNodesWithText(t).run { if (last) onLast() else onFirst() }.performClick()
    }

    private fun openTool(title: String) {
        rule.enterApp()
        click("工具箱")
        if (title.isNotEmpty()) click(title)
    }

    private fun systemBack() { rule.activity.onBackPressedDispatcher.onBackPressed(); rule.waitForIdle() }

    private fun copied(): String {
        rule.onNodeWithText("复制密码").performClick()
        return rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    }

    // A 400x300 image: noise (so JPEG sizes differ) or one flat dark colour.
    private fun image(noisy: Boolean): File {
        val r = Random(1)
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 300) bmp.setPixel(x, y, if (noisy) 0xFF000000.toInt() or r.nextInt(0xFFFFFF) else 0xFF203040.toInt())
        return File(temp.root, "photo.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun pick(file: File) {
        click("点击选择图片")
        FolderStorageProvider.answerPicker(rule.activity, FolderStorageProvider.documentUri(file))
        rule.waitForIdle()
    }

    @Test fun toolsHomeOpensEachToolAndBackLeavesByLevels() {
        openTool("")
        listOf("密码生成", "图片压缩", "图片水印").forEach { rule.onNodeWithText(it).assertExists() }
        click("密码生成")
        rule.onNodeWithText("复制密码").assertExists()
        rule.onAllNodesWithContentDescription("返回")[0].performClick()
        click("图片水印")
        rule.onNodeWithText("输入水印文字").assertExists()
        systemBack()
        rule.onNodeWithText("图片压缩").assertExists()
        systemBack()
        rule.onNodeWithText("密码生成").assertDoesNotExist()
        rule.onNodeWithText("工具箱").assertExists()
    }

    @Test fun passwordFollowsOptionsAndCopies() {
        openTool("密码生成")
        val first = copied()
        assertEquals(16, first.length)
        rule.onNodeWithText(first).assertExists()
        click("密码长度"); click("8位")
        listOf("大写字母 (A-Z)", "小写字母 (a-z)", "数字 (0-9)").forEach { click(it) }
        val symbols = copied()
        assertTrue(symbols, symbols.length == 8 && symbols.all { it in "!@#\$%^&*_-+=?" })
        click("特殊符号")
        assertEquals("至少保留一种字符类型", toast())
        rule.onNodeWithText("特殊符号").assertIsOn()
        rule.onNode(hasSetTextAction() and hasText("符号集")).performTextReplacement("#")
        assertEquals("########", copied())
        click("重置")
        assertTrue(copied().all { it in "!@#\$%^&*_-+=?" })
        listOf("大写字母 (A-Z)", "小写字母 (a-z)", "数字 (0-9)", "排除相似字符 (0/O/1/l)").forEach { click(it) }
        // 4 of 75 chars are similar: 5x32 chars without one by chance ~1e-4
        repeat(5) {
            click("密码长度"); click("32位", last = true)
            val p = copied()
            assertTrue(p, p.length == 32 && p.none { it in "0O1l" })
        }
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun compressionSavesSmallerAtLowerQuality() {
        val original = image(noisy = true)
        openTool("图片压缩")
        pick(original)
        fun saveAt(label: String): Int {
            click("压缩质量"); click(label)
            rule.onNodeWithText("保存压缩图片").performClick()
            return Regex("已保存，减少 (\\d+)%").matchEntire(toast())!!.groupValues[1].toInt()
        }
        val high = saveAt("高质量 90%")
        val low = saveAt("高压缩 45%")
        assertTrue("$high < $low", high in 1 until low)
        // The saved JPEG is the one whose size is shown and whose reduction was reported
        val saved = pictures.listFiles()!!.filter { it.name.endsWith(".jpg") }.maxBy { it.name }
        assertEquals(low.toLong(), (original.length() - saved.length()) * 100 / original.length())
        rule.onNodeWithText("%.1f KB".format(saved.length() / 1024f)).assertExists()
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun watermarkIsDrawnWhereDraggedAndSaved() {
        val original = image(noisy = false)
        openTool("图片水印")
        pick(original)
        rule.onNode(hasSetTextAction()).performTextReplacement("WATERMARK TEXT")
        click("编辑水印")
        rule.onNodeWithContentDescription("水印预览").performTouchInput { swipe(center, Offset(width * 0.5f, height * 0.25f)) }
        rule.onNodeWithText("保存水印图片").performClick()
        assertEquals("已保存到相册", toast())
        val saved = BitmapFactory.decodeFile(pictures.listFiles()!!.single { it.name.startsWith("watermark_") }.path)
        // The flat image has no bright pixels; the text's are centred across, in the upper part
        val bright = (0 until 400).flatMap { x -> (0 until 300).filter { y -> (saved.getPixel(x, y) shr 16 and 0xFF) > 150 }.map { x to it } }
        assertTrue(bright.size > 50)
        assertEquals(200.0, bright.map { it.first }.average(), 30.0)
        assertTrue(bright.all { it.second < 120 })
        // As wide as the typed text (16sp at 360 wide, scaled to the image)
        val typed = android.graphics.Paint().apply { textSize = 16 * 400 / 360f }.measureText("WATERMARK TEXT")
        assertEquals(typed.toDouble(), (bright.maxOf { it.first } - bright.minOf { it.first }).toDouble(), typed * 0.1)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun compressionReportsMissingAndUndecodableImage() {
        openTool("图片压缩")
        rule.onNodeWithText("保存压缩图片").performClick()
        assertEquals("请先选择图片", toast())
        pick(File(temp.root, "notes.png").apply { writeText("not an image") })
        rule.onNodeWithText("保存压缩图片").performClick()
        assertEquals("压缩失败", toast())
        assertTrue(pictures.listFiles().isNullOrEmpty())
    }

    @Test fun passwordAndReductionRules() {
        // Length 4 with four classes: exactly one of each; similar characters leave the symbol set too
        repeat(100) {
            val p = generatePassword(4, true, true, true, true, true, "!0")
            assertEquals(p, listOf(1, 1, 1, 1), listOf(p.count { it.isUpperCase() }, p.count { it.isLowerCase() }, p.count { it.isDigit() }, p.count { it == '!' }))
        }
        assertEquals("", generatePassword(8, false, false, false, true, false, ""))
        assertEquals(75, compressPercent(1000, 250))
        assertEquals(0, compressPercent(0, 250))
        assertEquals(0, compressPercent(1000, 1500))
    }
}
