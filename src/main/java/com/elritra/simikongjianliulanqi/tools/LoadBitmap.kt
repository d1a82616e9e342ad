package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.unit.IntSize

/** Decodes the picked image; null when it can't be opened or decoded. */
internal fun loadBitmap(context: Context, uri: Uri): Bitmap? =
    runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

/** Reads only the bounds; null when the size can't be read. */
internal fun loadBitmapSize(context: Context, uri: Uri): IntSize? = runCatching {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    IntSize(options.outWidth, options.outHeight).takeIf { it.width > 0 && it.height > 0 }
}.getOrNull()
