/*
 * Renders the watermark position presets as a lazy-list item and reports the chosen position
 * upward.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkEditorPositionItem(
    private val position: WatermarkPosition,
    private val onPositionChange: (WatermarkPosition) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Forwards only the preset's position, not the preset itself.
        WatermarkPresetRow(position) { preset -> onPositionChange(preset.position) }
    }
}
