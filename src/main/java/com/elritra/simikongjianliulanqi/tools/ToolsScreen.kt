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
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

private val ToolsHomeList = listOf(
    ToolItem("密码生成", "随机强密码，一键复制", Icons.Filled.Password, ToolDestination.Password),
    ToolItem("图片压缩", "减小图片体积，保存到相册", Icons.Filled.Compress, ToolDestination.ImageCompress),
    ToolItem("图片水印", "添加文字水印，拖动定位", Icons.Filled.BrandingWatermark, ToolDestination.Watermark)
)

/**
 * The tools home and the tool pages. System back and the back arrow on a tool page return to the
 * tools home; on the home both call onBack.
 */
@Composable
internal fun ToolsScreen(onBack: () -> Unit) {
    var destination by remember { mutableStateOf<ToolDestination?>(null) }
    BackHandler { if (destination != null) destination = null else onBack() }
    val close = { destination = null }
    when (destination) {
        null -> ToolPage("实用工具", onBack) {
            item { ToolsHomeItems(ToolsHomeList) { destination = it } }
        }
        ToolDestination.Password -> PasswordTool(close)
        ToolDestination.ImageCompress -> ImageCompressTool(close)
        ToolDestination.Watermark -> WatermarkTool(close)
    }
}

/**
 * Nav bar, the page's items and an optional bottom button under them.
 */
@Composable
private fun ToolPage(
    title: String,
    onBack: () -> Unit,
    bottom: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AppNavBar(title, level = NavLevel.Secondary, direction = ArrowDirection.Left, onBack = onBack)
        LazyColumn(
            modifier = Modifier.weight(1f),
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
    val includeUpper = remember { mutableStateOf(true) }
    val includeLower = remember { mutableStateOf(true) }
    val includeNumbers = remember { mutableStateOf(true) }
    val includeSymbols = remember { mutableStateOf(true) }
    val excludeSimilar = remember { mutableStateOf(false) }
    val symbolChars = remember { mutableStateOf("!@#\$%^&*_-+=?") }
    val password = remember {
        mutableStateOf(generatePassword(length.value, true, true, true, true, false, symbolChars.value))
    }
    ToolPage("密码生成", onBack, bottom = {
        BottomToolButton("复制密码", Icons.Filled.ContentCopy) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("password", password.value))
            context.toast("密码已复制")
        }
    }) {
        item {
            Text(
                text = password.value,
                color = TextPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamily.Monospace,
                modifier = Modifier.fillMaxWidth().toolSurface(22.dp).padding(18.dp)
            )
        }
        item {
            PasswordOptionsItem(length, includeUpper, includeLower, includeNumbers, includeSymbols, excludeSimilar, symbolChars, password)
        }
        item {
            PasswordToolUpperItem(context, includeUpper, includeLower, includeNumbers, includeSymbols, length, excludeSimilar, symbolChars, password)(this, currentComposer, 0)
        }
        item {
            PasswordToolLowerItem(context, includeLower, includeUpper, includeNumbers, includeSymbols, length, excludeSimilar, symbolChars, password)(this, currentComposer, 0)
        }
        item {
            PasswordToolNumberItem(context, includeNumbers, includeUpper, includeLower, includeSymbols, length, excludeSimilar, symbolChars, password)(this, currentComposer, 0)
        }
        item {
            PasswordToolSymbolItem(context, includeSymbols, symbolChars, includeUpper, includeLower, includeNumbers, length, excludeSimilar, password)(this, currentComposer, 0)
        }
        item {
            PasswordToolSimilarItem(excludeSimilar, length, includeUpper, includeLower, includeNumbers, includeSymbols, symbolChars, password)(this, currentComposer, 0)
        }
    }
}

@Composable
private fun ImageCompressTool(onBack: () -> Unit) {
    val context = LocalContext.current
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val originalSize = remember { mutableStateOf<Long?>(null) }
    val compressResult = remember { mutableStateOf<CompressResult?>(null) }
    val quality = remember { mutableStateOf(70) }
    val showQualityOptions = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            imageUri.value = uri
            originalSize.value = context.contentResolver.openInputStream(uri)?.use { it.readBytes().size.toLong() }
            compressResult.value = createCompressedImage(context, uri, quality.value)
        }
    }
    ToolPage("图片压缩", onBack, bottom = {
        ImageCompressSaveButton(context, imageUri, compressResult, quality, originalSize)
    }) {
        item { ImageCompressPickerItem(picker, imageUri) }
        item { ImageCompressQualityItem(quality, showQualityOptions) }
        item { ImageCompressOptionsItem(context, showQualityOptions, quality, imageUri, compressResult) }
        compressResult.value?.let { result -> item { ImageCompressPreviewItem(result) } }
        item { ImageCompressInfoItem(originalSize, compressResult) }
    }
}

@Composable
private fun WatermarkTool(onBack: () -> Unit) {
    val context = LocalContext.current
    var stage by remember { mutableStateOf(WatermarkStage.Pick) }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    var watermarkText by remember { mutableStateOf("私密空间") }
    var position by remember { mutableStateOf(WatermarkPosition()) }
    var style by remember { mutableStateOf(WatermarkStyle()) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) imageUri = uri
    }
    val pick = { picker.launch("image/*") }
    // In the editor, back returns to the pick stage first
    BackHandler(enabled = stage == WatermarkStage.Edit) { stage = WatermarkStage.Pick }
    val uri = imageUri
    // The editor needs an image; until one is picked the page stays on the pick stage
    val editUri = uri.takeIf { stage == WatermarkStage.Edit }
    ToolPage(
        "图片水印",
        onBack = { if (stage == WatermarkStage.Edit) stage = WatermarkStage.Pick else onBack() },
        bottom = {
            if (editUri != null) BottomToolButton("保存水印图片", Icons.Filled.Save) {
                val saved = saveWatermarkImage(context, editUri, watermarkText, position, style)
                context.toast(if (saved) "已保存到相册" else "保存失败")
            }
        }
    ) {
        val onStyleChange: (WatermarkStyle) -> Unit = { style = it }
        if (editUri == null) {
            item {
                if (uri == null) PickImageBox(null, pick)
                else ToolsScreenWatermarkPickImageItem(uri, { stage = WatermarkStage.Edit }, pick)(this)
            }
            item { ToolsScreenWatermarkPickTextItem(watermarkText, { watermarkText = it })(this) }
        } else {
            item { WatermarkPreviewItem(editUri, watermarkText, position, style, { position = it }, pick) }
            item { ToolsScreenWatermarkEditorPositionItem(position, { position = it })(this) }
            item { WatermarkSizeItem(style, onStyleChange) }
            item { WatermarkAlphaItem(style, onStyleChange) }
            item { ToolsScreenWatermarkEditorColorItem(style, onStyleChange)(this) }
            item { ToolsScreenWatermarkEditorRotationItem(style, onStyleChange)(this) }
            item { ToolsScreenWatermarkEditorTiledItem(style, onStyleChange)(this) }
        }
    }
}
