/*
 * Displays the bitmap of an existing compression result, so callers must pass a non-null result.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ImageCompressPreviewItem(
    result: CompressResult
) {
    CompressedPreviewBox(bitmap = result.bitmap)
}
