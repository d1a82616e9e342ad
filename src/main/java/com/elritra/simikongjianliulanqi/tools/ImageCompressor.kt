package com.elritra.simikongjianliulanqi.tools

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream

/** The JPEG bytes and the bitmap decoded back from them, so the preview shows the real loss. */
internal class CompressResult(val bytes: ByteArray, val bitmap: Bitmap)

internal fun createCompressedImage(context: Context, uri: Uri, quality: Int): CompressResult? {
    val source = loadBitmap(context, uri) ?: return null
    val bytes = ByteArrayOutputStream().also { source.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { CompressResult(bytes, it) }
}

/** Inserts a JPEG into the gallery (MediaStore images, Pictures by default) and writes the bytes. */
internal fun saveCompressedImage(context: Context, result: CompressResult, name: String = "compressed_${System.currentTimeMillis()}.jpg"): Boolean = runCatching {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    context.contentResolver.openOutputStream(uri)?.use { it.write(result.bytes) } != null
}.getOrDefault(false)

/** The size reduction in percent; 0 when the original size is unknown or the result grew. */
internal fun compressPercent(oldSize: Long, newSize: Int): Int =
    if (oldSize <= 0) 0 else ((oldSize - newSize) * 100 / oldSize).toInt().coerceAtLeast(0)

internal fun qualityLabel(quality: Int): String = when {
    quality >= 90 -> "高质量 $quality%"
    quality >= 70 -> "标准 $quality%"
    else -> "高压缩 $quality%"
}
