/*
 * Bottom button that saves the compressed image. It checks that an image was picked, then reuses
 * the cached result or compresses on demand at the current quality. It saves the result and
 * reports the outcome in a toast, with the size reduction when the original size is known.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ImageCompressSaveButton(
    context: Context,
    imageUri: MutableState<Uri?>,
    compressResult: MutableState<CompressResult?>,
    quality: MutableState<Int>,
    originalSize: MutableState<Long?>
) {
    BottomToolButton(
        text = "保存压缩图片",
        icon = Icons.Filled.Save,
        onClick = {
            val uri = imageUri.value
            if (uri == null) {
                // Without a picked image, nothing is compressed or saved.
                context.toast("请先选择图片")
                return@BottomToolButton
            }
            val currentResult = compressResult.value
                ?: createCompressedImage(context, uri, quality.value)
            if (currentResult == null) {
                // Compression can return null, and the click then ends here. An on-demand result
                // is never written back into compressResult.
                context.toast("压缩失败")
                return@BottomToolButton
            }
            if (saveCompressedImage(context, currentResult)) {
                // When the original size is unknown, the toast omits the reduction percentage.
                val oldSize = originalSize.value
                if (oldSize != null) {
                    val percent = compressPercent(oldSize, currentResult.bytes.size)
                    context.toast("已保存，减少 $percent%")
                } else {
                    context.toast("已保存到相册")
                }
            } else {
                context.toast("保存失败")
            }
        }
    )
}
