/*
 * Wraps WatermarkPreviewBox as a lazy-list item and passes every argument through unchanged.
 * Position changes and pick requests go straight to the caller's callbacks, and this wrapper keeps
 * no state.
 */
package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.WatermarkPreviewItem(
    imageUri: Uri,
    watermarkText: String,
    position: WatermarkPosition,
    style: WatermarkStyle,
    onPositionChange: (WatermarkPosition) -> Unit,
    onPick: () -> Unit
) {
    WatermarkPreviewBox(
        imageUri = imageUri,
        watermarkText = watermarkText,
        position = position,
        style = style,
        onPositionChange = onPositionChange,
        onPick = onPick
    )
}
