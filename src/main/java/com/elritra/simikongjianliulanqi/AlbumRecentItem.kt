/*
 * Shows a section header and passes the video and photo lists and their two open-library callbacks
 * unchanged to the shared media grid.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AlbumRecentItem(
    private val videos: List<PrivateVideo>,
    private val photos: List<LocalPhotoItem>,
    private val onOpenVideoLibrary: () -> Unit,
    private val onOpenPhotoLibrary: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        DesignSectionHeader("最近内容")
        MediaCardGrid(videos, photos, onOpenVideoLibrary, onOpenPhotoLibrary)
    }
}
