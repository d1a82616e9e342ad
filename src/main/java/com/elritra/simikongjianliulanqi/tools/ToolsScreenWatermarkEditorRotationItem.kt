/*
 * Renders a dropdown of watermark rotation angles as a lazy-list item, emitting a style copy with
 * the picked rotationDegrees.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkEditorRotationItem(
    private val style: WatermarkStyle,
    private val onStyleChange: (WatermarkStyle) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both the field and each option append a degree sign, so a value of 45 shows as 45°.
        GoogleSingleSelectDropdown(
            label = "水印角度",
            selectedLabel = "${style.rotationDegrees}°",
            options = WatermarkRotationOptions,
            optionLabel = { degrees -> "$degrees°" },
            selectedOption = style.rotationDegrees,
            onOptionSelected = { degrees -> onStyleChange(style.copy(rotationDegrees = degrees)) }
        )
    }
}
