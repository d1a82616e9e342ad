/*
 * Renders the watermark color row as a lazy-list item backed by an immutable style.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkEditorColorItem(
    private val style: WatermarkStyle,
    private val onStyleChange: (WatermarkStyle) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Copies the style so every field except colorArgb keeps its current value.
        WatermarkColorRow(style.colorArgb) { option -> onStyleChange(style.copy(colorArgb = option.argb)) }
    }
}
