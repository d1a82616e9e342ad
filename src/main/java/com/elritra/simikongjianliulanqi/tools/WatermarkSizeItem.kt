/*
 * Shows the watermark text size in sp as a dropdown over WatermarkSizeOptions. Choosing an option
 * returns a style copy with only textSizeSp changed, for the caller to store.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.WatermarkSizeItem(
    style: WatermarkStyle,
    onStyleChange: (WatermarkStyle) -> Unit
) {
    GoogleSingleSelectDropdown(
        label = "水印大小",
        selectedLabel = "${style.textSizeSp}sp",
        options = WatermarkSizeOptions,
        optionLabel = { "${it}sp" },
        selectedOption = style.textSizeSp,
        onOptionSelected = { onStyleChange(style.copy(textSizeSp = it)) }
    )
}
