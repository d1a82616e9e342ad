/*
 * Shows the quality choices as a dropdown; picking one stores the quality, recompresses the picked
 * image right away and closes the list.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.ImageCompressOptionsItem(
    context: Context,
    showQualityOptions: MutableState<Boolean>,
    quality: MutableState<Int>,
    imageUri: MutableState<Uri?>,
    compressResult: MutableState<CompressResult?>
) {
    // The choices are 90, 70 and 45. With no image picked, the result is set to null instead of
    // compressing, so the info item shows no compressed size.
    DropdownOptions(
        visible = showQualityOptions.value,
        options = listOf(90, 70, 45),
        selected = quality.value,
        label = { qualityLabel(it) },
        onSelect = {
            quality.value = it
            val uri = imageUri.value
            compressResult.value = if (uri != null) createCompressedImage(context, uri, it) else null
            showQualityOptions.value = false
        }
    )
}
