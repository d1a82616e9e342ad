/*
 * Passes a compression info card the original size and the compressed result's byte count, both
 * read from shared state.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.ImageCompressInfoItem(
    originalSize: MutableState<Long?>,
    compressResult: MutableState<CompressResult?>
) {
    // Compressed size stays null while no result exists.
    CompressInfoCard(
        originalBytes = originalSize.value,
        compressedBytes = compressResult.value?.bytes?.size?.toLong()
    )
}
