/*
 * Shows the watermark opacity as a dropdown over WatermarkAlphaOptions. Choosing an option sends
 * back a copy of the style with only alphaPercent changed, and the caller must store it.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.WatermarkAlphaItem(
    style: WatermarkStyle,
    onStyleChange: (WatermarkStyle) -> Unit
) {
    GoogleSingleSelectDropdown(
        label = "水印透明度",
        selectedLabel = "${style.alphaPercent}%",
        options = WatermarkAlphaOptions,
        optionLabel = { "${it}%" },
        selectedOption = style.alphaPercent,
        onOptionSelected = { onStyleChange(style.copy(alphaPercent = it)) }
    )
}
