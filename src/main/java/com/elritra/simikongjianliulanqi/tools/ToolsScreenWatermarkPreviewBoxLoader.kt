package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class ToolsScreenWatermarkPreviewBoxLoader(
    private val context: Context,
    private val imageUri: Uri,
    private val bitmapSize: MutableState<IntSize>
) {
    /**
     * Overwrites any earlier size, so a failed read replaces the previous size with zero.
     */
    fun load() {
        // Falls back to a zero size when the image bounds can't be read
        bitmapSize.value = loadBitmapSize(context, imageUri) ?: IntSize.Zero
    }
}
