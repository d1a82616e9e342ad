/*
 * Wraps the image entry card as a lazy-list item, passing the current image and its edit and pick
 * callbacks through unchanged.
 */
package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToolsScreenWatermarkPickImageItem(
    private val imageUri: Uri,
    private val onEdit: () -> Unit,
    private val onPick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        WatermarkImageEntryCard(
            imageUri = imageUri,
            onEdit = onEdit,
            onPick = onPick
        )
    }
}
