/*
 * Shows the current compression quality as a labelled dropdown field. Clicking only sets the flag
 * that makes the options item open its list.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.ImageCompressQualityItem(
    quality: MutableState<Int>,
    showQualityOptions: MutableState<Boolean>
) {
    DropdownField(
        label = "压缩质量",
        value = qualityLabel(quality.value),
        onClick = { showQualityOptions.value = true }
    )
}
