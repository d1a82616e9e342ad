package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ToolsScreenWatermarkEditorColorItem(
    private val style: WatermarkStyle,
    private val onStyleChange: (WatermarkStyle) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Only colorArgb changes in the copied style; every other field keeps its captured value.
        WatermarkColorRow(style.colorArgb) { option -> onStyleChange(style.copy(colorArgb = option.argb)) }
    }
}
