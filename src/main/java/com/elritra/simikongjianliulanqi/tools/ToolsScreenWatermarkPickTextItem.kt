/*
 * Shows the watermark text field as a lazy-list item; it displays only the watermarkText passed in
 * and reports edits through onWatermarkTextChange, leaving storage to the caller.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkPickTextItem(
    private val watermarkText: String,
    private val onWatermarkTextChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ToolInput(
            value = watermarkText,
            label = "输入水印文字",
            onValueChange = onWatermarkTextChange
        )
    }
}
