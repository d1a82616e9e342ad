/*
 * Runs the tools section: a home list of three tools and one page per tool, switched by a nullable
 * destination held in local state. ToolPage gives every page the same nav bar, scrolling list and
 * optional bottom button. Each tool keeps its own remembered state, which is dropped once the user
 * returns to the home and that tool's branch leaves composition. Compressing, saving and password
 * generation are handed to helper functions.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrandingWatermark
import androidx.compose.material.icons.filled.Compress
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.PagePadding
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * Each entry pairs its texts and icon with the destination that opens when it is chosen.
 */
private val ToolsHomeList = listOf(
    ToolItem("密码生成", "随机强密码，一键复制", Icons.Filled.Password, ToolDestination.Password),
    ToolItem("图片压缩", "减小图片体积，保存到相册", Icons.Filled.Compress, ToolDestination.ImageCompress),
    ToolItem("图片水印", "添加文字水印，拖动定位", Icons.Filled.BrandingWatermark, ToolDestination.Watermark)
)

/** The tools home and its tool pages; back on a tool page returns to the home (the app handles it on the home). */
@Composable
internal fun ToolsScreen(onBack: () -> Unit) {
    // null stands for the home list.
    var destination by remember { mutableStateOf<ToolDestination?>(null) }
    // Enabled only while a tool is open, and it just clears the destination.
    BackHandler(destination != null) { destination = null }
    val close = { destination = null }
    when (destination) {
        // The home's back goes to onBack and leaves the tools section, while a chosen item opens
        // its tool.
        null -> ToolPage("实用工具", onBack) { item { ToolsHomeItems(ToolsHomeList) { destination = it } } }
        ToolDestination.Password -> PasswordTool(close)
        ToolDestination.ImageCompress -> ImageCompressTool(close)
        ToolDestination.Watermark -> WatermarkTool(close)
    }
}

/** Nav bar, the page's items and an optional bottom button under them. */
@Composable
private fun ToolPage(title: String, onBack: () -> Unit, bottom: @Composable () -> Unit = {}, content: LazyListScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        AppNavBar(title, NavLevel.Secondary, ArrowDirection.Left, onBack)
        // The weighted list fills the space between the nav bar and the bottom slot, so the bottom
        // button stays pinned below it while the list scrolls.
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = PagePadding, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content
        )
        bottom()
    }
}

@Composable
private fun PasswordTool(onBack: () -> Unit) {
    val context = LocalContext.current
    val length = remember { mutableStateOf(16) }
    // Destructures four separate states, one per class, all starting enabled.
    val (upper, lower, numbers, symbols) = remember { List(4) { mutableStateOf(true) } }
    val similar = remember { mutableStateOf(false) }
    // The dollar sign is escaped so it stays a literal symbol in the default set.
    val chars = remember { mutableStateOf("!@#\$%^&*_-+=?") }
    // The first password uses the same defaults as the states above, so a default changed there
    // must change here too, because nothing regenerates until an option is touched.
    val password = remember { mutableStateOf(generatePassword(16, true, true, true, true, false, chars.value)) }
    // Copying puts the current password on the clipboard as plain text and confirms with a toast.
    ToolPage("密码生成", onBack, bottom = {
        BottomToolButton("复制密码", Icons.Filled.ContentCopy) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("password", password.value))
            context.toast("密码已复制")
        }
    }) {
        item {
            Text(
                password.value, Modifier.fillMaxWidth().cardSurface(22.dp).padding(18.dp),
                color = TextPrimary, fontSize = 20.sp, fontFamily = FontFamily.Monospace
            )
        }
        item { PasswordOptionsItem(length, upper, lower, numbers, symbols, similar, chars, password) }
        // Each class item receives its own state first, followed by the other classes and the
        // shared states.
        item { PasswordToolUpperItem(context, upper, lower, numbers, symbols, length, similar, chars, password)(this, currentComposer, 0) }
        item { PasswordToolLowerItem(context, lower, upper, numbers, symbols, length, similar, chars, password)(this, currentComposer, 0) }
        item { PasswordToolNumberItem(context, numbers, upper, lower, symbols, length, similar, chars, password)(this, currentComposer, 0) }
        item { PasswordToolSymbolItem(context, symbols, chars, upper, lower, numbers, length, similar, password)(this, currentComposer, 0) }
        item { PasswordToolSimilarItem(similar, length, upper, lower, numbers, symbols, chars, password)(this, currentComposer, 0) }
    }
}

@Composable
private fun ImageCompressTool(onBack: () -> Unit) {
    val context = LocalContext.current
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val originalSize = remember { mutableStateOf<Long?>(null) }
    val result = remember { mutableStateOf<CompressResult?>(null) }
    // Quality starts at 70, which qualityLabel shows as the standard level.
    val quality = remember { mutableStateOf(70) }
    val showOptions = remember { mutableStateOf(false) }
    // A cancelled pick returns null and leaves the previous image and result untouched.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            imageUri.value = uri
            // The original size comes from reading the whole stream, and it stays null when the
            // stream can't be opened.
            originalSize.value = context.contentResolver.openInputStream(uri)?.use { it.readBytes().size.toLong() }
            // Compression runs right after picking with the quality at that moment, and the result
            // is null if the image can't be decoded.
            result.value = createCompressedImage(context, uri, quality.value)
        }
    }
    ToolPage("图片压缩", onBack, bottom = { ImageCompressSaveButton(context, imageUri, result, quality, originalSize) }) {
        item { ImageCompressPickerItem(picker, imageUri) }
        item { ImageCompressQualityItem(quality, showOptions) }
        item { ImageCompressOptionsItem(context, showOptions, quality, imageUri, result) }
        // The preview item exists only once there is a result.
        result.value?.let { item { ImageCompressPreviewItem(it) } }
        item { ImageCompressInfoItem(originalSize, result) }
    }
}

@Composable
private fun WatermarkTool(onBack: () -> Unit) {
    val context = LocalContext.current
    // The editor starts on the pick stage.
    var stage by remember { mutableStateOf(WatermarkStage.Pick) }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    var text by remember { mutableStateOf("私密空间") }
    var position by remember { mutableStateOf(WatermarkPosition()) }
    var style by remember { mutableStateOf(WatermarkStyle()) }
    // A new pick replaces the image but keeps the current stage, so picking again from the editor
    // stays in the editor.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) imageUri = it }
    val pick = { picker.launch("image/*") }
    // In the editor, back returns to the pick stage first
    val back = { if (stage == WatermarkStage.Edit) stage = WatermarkStage.Pick else onBack() }
    // System back and the nav arrow share this same handler.
    BackHandler(onBack = back)
    // Copied to a local val because a delegated var can't be smart-cast to non-null.
    val uri = imageUri
    // The editor needs an image; until one is picked the page stays on the pick stage
    val editUri = uri.takeIf { stage == WatermarkStage.Edit }
    // The save button shows only in the editor, and it saves with the current text, position and
    // style.
    ToolPage("图片水印", back, bottom = {
        if (editUri != null) BottomToolButton("保存水印图片", Icons.Filled.Save) {
            // Saving runs on the click and reports success or failure as a toast.
            context.toast(if (saveWatermarkImage(context, editUri, text, position, style)) "已保存到相册" else "保存失败")
        }
    }) {
        // Every style item replaces the whole WatermarkStyle through this one setter.
        val onStyle: (WatermarkStyle) -> Unit = { style = it }
        if (editUri == null) {
            item {
                // Without an image only the picker prompt shows; with one, the item can move to
                // the editor or pick again.
                if (uri == null) PickImageBox(null, pick)
                else ToolsScreenWatermarkPickImageItem(uri, { stage = WatermarkStage.Edit }, pick)(this)
            }
            item { ToolsScreenWatermarkPickTextItem(text, { text = it })(this) }
        } else {
            // The preview can both move the watermark and start a new pick.
            item { WatermarkPreviewItem(editUri, text, position, style, { position = it }, pick) }
            item { ToolsScreenWatermarkEditorPositionItem(position, { position = it })(this) }
            item { WatermarkSizeItem(style, onStyle) }
            item { WatermarkAlphaItem(style, onStyle) }
            item { ToolsScreenWatermarkEditorColorItem(style, onStyle)(this) }
            item { ToolsScreenWatermarkEditorRotationItem(style, onStyle)(this) }
            item { ToolsScreenWatermarkEditorTiledItem(style, onStyle)(this) }
        }
    }
}
