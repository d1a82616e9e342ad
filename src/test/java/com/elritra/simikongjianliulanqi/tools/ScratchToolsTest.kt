package com.elritra.simikongjianliulanqi.tools

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.elritra.simikongjianliulanqi.MainActivity
import com.elritra.simikongjianliulanqi.enterApp
import com.elritra.simikongjianliulanqi.storage.FolderStorageProvider
import java.io.File
import kotlin.random.Random
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchToolsTest {
    @get:Rule(order = 0) val temp = TemporaryFolder()
    @get:Rule(order = 1) val storage = object : ExternalResource() { override fun before() { FolderStorageProvider.install(temp.root) } }
    @get:Rule(order = 2) val rule = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    private fun click(t: String) {
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(t))
        rule.onNodeWithText(t).performClick()
    }
    private fun copied(): String {
        rule.onNodeWithText("复制密码").performClick()
        return (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
    }
    private fun image(): File {
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val r = Random(1)
        for (x in 0 until 400) for (y in 0 until 300) bmp.setPixel(x, y, 0xFF000000.toInt() or r.nextInt(0xFFFFFF))
        return File(temp.root, "photo.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test fun password() {
        rule.setContent { com.elritra.simikongjianliulanqi.ui.theme.SimikongjianliulanqiTheme { ToolsScreen {} } }
        rule.onNodeWithText("密码生成").performClick()
        assertEquals(16, copied().length)
        click("密码长度"); click("8位")
        assertEquals(8, copied().length)
        click("小写字母 (a-z)"); click("大写字母 (A-Z)"); click("数字 (0-9)")
        val p = copied(); println("PW=$p"); assertTrue(p.all { it in "!@#\$%^&*_-+=?" })
        click("特殊符号")
        assertEquals("至少保留一种字符类型", ShadowToast.getTextOfLatestToast())
        click("数字 (0-9)"); click("排除相似字符 (0/O/1/l)")
        repeat(5) { val q = copied(); assertFalse(q, q.any { it in "01" }) }
        rule.activity.onBackPressedDispatcher.onBackPressed(); rule.waitForIdle()
        rule.onNodeWithText("图片水印").assertExists()
    }

    @Test fun compress() {
        val f = image()
        rule.setContent { com.elritra.simikongjianliulanqi.ui.theme.SimikongjianliulanqiTheme { ToolsScreen {} } }
        rule.onNodeWithText("图片压缩").performClick()
        click("点击选择图片")
        FolderStorageProvider.answerPicker(rule.activity, FolderStorageProvider.documentUri(f)); rule.waitForIdle()
        click("压缩质量"); click("高压缩 45%")
        rule.onNodeWithText("保存压缩图片").performClick()
        println("TOAST=" + ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已保存，减少"))
        println(File(temp.root, "Pictures").listFiles()!!.map { it.name + ":" + it.length() })
    }

    @Test fun watermark() {
        val f = image()
        rule.setContent { com.elritra.simikongjianliulanqi.ui.theme.SimikongjianliulanqiTheme { ToolsScreen {} } }
        rule.onNodeWithText("图片水印").performClick()
        click("点击选择图片")
        FolderStorageProvider.answerPicker(rule.activity, FolderStorageProvider.documentUri(f)); rule.waitForIdle()
        click("编辑水印")
        rule.onNodeWithContentDescription("水印预览").performTouchInput { swipe(center, Offset(width * 0.5f, height * 0.3f)) }
        click("平铺水印")
        rule.onNodeWithText("保存水印图片").performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val out = File(temp.root, "Pictures").listFiles()!!.single { it.name.startsWith("watermark") }
        val b = BitmapFactory.decodeFile(out.path)
        println("WM ${b.width}x${b.height}")
        val orig = BitmapFactory.decodeFile(f.path)
        var diff = 0; for (x in 0 until 400 step 2) for (y in 0 until 300 step 2) if (Math.abs((b.getPixel(x,y) and 0xFF) - (orig.getPixel(x,y) and 0xFF)) > 60) diff++
        println("DIFF=$diff")
        b.compress(Bitmap.CompressFormat.PNG, 100, File("/tmp/t/wm.png").outputStream())
        val v = rule.activity.window.decorView
        val shot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888); v.draw(android.graphics.Canvas(shot))
        shot.compress(Bitmap.CompressFormat.PNG, 100, File("/tmp/t/shot.png").outputStream())
        rule.activity.onBackPressedDispatcher.onBackPressed(); rule.waitForIdle()
        rule.onNodeWithText("编辑水印").assertExists()
    }
}
