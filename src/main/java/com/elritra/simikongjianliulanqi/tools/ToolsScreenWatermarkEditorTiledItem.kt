/*
 * Renders the tiled-watermark switch as a lazy-list item that reports style changes through a
 * copy.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkEditorTiledItem(
    private val style: WatermarkStyle,
    private val onStyleChange: (WatermarkStyle) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The toggle ignores the value passed in and flips the current tiled flag instead.
        OptionToggleRow(
            label = "平铺水印",
            checked = style.tiled,
            onCheckedChange = { onStyleChange(style.copy(tiled = !style.tiled)) }
        )
    }
}
