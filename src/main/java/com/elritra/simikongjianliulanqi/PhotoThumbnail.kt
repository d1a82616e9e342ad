/*
 * Decodes a content URI into a bitmap shrunk by a power-of-two sample size, returns null on any
 * failure, and keeps the result per URI across recompositions.
 */
package com.elritra.simikongjianliulanqi

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

/** 按长边约 maxSide px 缩小解码图片（缩略图 320，大图 2048）；读不出时返回 null。 */
@Composable
internal fun rememberPhotoThumbnail(uri: String, maxSide: Int = 320): ImageBitmap? {
    val resolver = LocalContext.current.contentResolver
    return remember(uri) {
        runCatching {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The bounds pass consumes its stream, so the real decode below opens the URI a second
            // time.
            resolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample while one more halving still leaves the long side at least
            // maxSide. For example, 4000x3000 with 320 gives 8 and decodes about 500 px, while
            // with 2048 it stays 1.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            resolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it, null, options) }?.asImageBitmap()
        }.getOrNull()
    }
}
