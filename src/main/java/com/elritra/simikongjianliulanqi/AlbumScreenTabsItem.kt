/*
 * Renders a section header and a three-button segmented row that switches between the video and
 * photo views and opens favorites. The video and photo buttons write into the selectedType state,
 * which the caller passes in by reference and which the caller can also read. The favorites button
 * never writes that state. On click it reads the state and opens either the video favorites or the
 * photo favorites. Each label shows the current size of its list.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 相册分类切换项。
 */
internal class AlbumScreenTabsItem(
    private val videos: List<PrivateVideo>,
    private val photos: List<LocalPhotoItem>,
    private val favoriteMedia: List<FavoriteMedia>,
    private val onOpenVideoFavorites: () -> Unit,
    private val onOpenPhotoFavorites: () -> Unit,
    private val selectedType: MutableState<MediaFolderType>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
DesignSectionHeader("分层空间")
        // Each of the three buttons gets weight 1f, so they split the padded row width equally,
        // with 6.dp gaps between them.
        Row(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Color.Black.copy(alpha = 0.20f))
                .border(1.dp, BorderDark, RoundedCornerShape(18.dp))
                .padding(5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Setting Video recomposes the readers of selectedType, so this button is highlighted
            // and the photo button is not.
            DesignSegmentButton(
                text = "视频 ${videos.size}",
                selected = selectedType.value == MediaFolderType.Video,
                modifier = Modifier.weight(1f),
                onClick = { selectedType.value = MediaFolderType.Video }
            )
            DesignSegmentButton(
                text = "相册 ${photos.size}",
                selected = selectedType.value == MediaFolderType.Photo,
                modifier = Modifier.weight(1f),
                onClick = { selectedType.value = MediaFolderType.Photo }
            )
                                    // This button is never shown as selected. With Video chosen a
                                    // tap opens the video favorites, and otherwise it opens the
                                    // photo favorites: for example, with Photo selected it calls
                                    // onOpenPhotoFavorites.
                                    DesignSegmentButton(
                        text = "收藏 ${favoriteMedia.size}",
                        selected = false,
                        modifier = Modifier.weight(1f),
                        onClick = { openSelectedLibrary(onOpenVideoFavorites, onOpenPhotoFavorites, selectedType) }
                    )
                                }
    }

    /**
     * 选中视频时调用 onVideo，否则调用 onPhoto。
     */
    private fun openSelectedLibrary(
        onVideo: () -> Unit,
        onPhoto: () -> Unit,
        selectedType: MutableState<MediaFolderType>
    ) {
        // This follows the same rule as the search item's helper: only Video picks onVideo.
        if (selectedType.value == MediaFolderType.Video) {
            onVideo()
        } else {
            onPhoto()
        }
    }
}
