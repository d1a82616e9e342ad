/*
 * Renders a section header with a manage action, then a fixed-height row of three cards for
 * videos, photos and favorites built from the constructor's lists. The instance is invoked inside
 * a lazy list item. Each card calls its stored callback directly, except the favorites card, which
 * reads the shared selected-type state at click time to choose between two callbacks.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each list is read only for its first element or its size, and the selected type is mutable state
 * owned by the caller.
 */
internal class AlbumFolderItem(
    private val onOpenFolderManager: () -> Unit,
    private val videoFolders: List<MediaFolder>,
    private val videos: List<PrivateVideo>,
    private val onOpenVideoLibrary: () -> Unit,
    private val photoFolders: List<MediaFolder>,
    private val photos: List<LocalPhotoItem>,
    private val onOpenPhotoLibrary: () -> Unit,
    private val favoriteMedia: List<FavoriteMedia>,
    private val onOpenVideoFavorites: () -> Unit,
    private val onOpenPhotoFavorites: () -> Unit,
    private val selectedTypeDelegate: MutableState<MediaFolderType>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // A delegated local reads the state on every access, including inside the remembered click
        // lambda below, so a later type change takes effect without rebuilding that lambda.
        val selectedType by selectedTypeDelegate
        DesignSectionHeader("授权空间", "管理", onOpenFolderManager)
        // With weight 1f on each card and two 10dp gaps, the width splits into equal thirds, while
        // the height stays at 98dp whatever the text length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(98.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
            content = {
                MediaFolderCard(
                    modifier = Modifier.weight(1f),
                    title = "视频",
                    subtitle = videoFolders.firstOrNull()?.name ?: "视频文件夹",
                    meta = "${videos.size} 个文件",
                    onClick = onOpenVideoLibrary
                )
                MediaFolderCard(
                    modifier = Modifier.weight(1f),
                    title = "相册",
                    subtitle = photoFolders.firstOrNull()?.name ?: "图片文件夹",
                    meta = "${photos.size} 张图片",
                    onClick = onOpenPhotoLibrary
                )
                MediaFolderCard(
                    modifier = Modifier.weight(1f),
                    title = "收藏",
                    subtitle = "收藏媒体",
                    meta = "${favoriteMedia.size} 项",
                    // Opens the favorites of the media type currently selected in the album screen
                    onClick = remember(onOpenVideoFavorites, onOpenPhotoFavorites) {
                        {
                            // Only Video routes to the video favorites; every other type value
                            // falls through to the photo favorites.
                            if (selectedType == MediaFolderType.Video) {
                                onOpenVideoFavorites()
                            } else {
                                onOpenPhotoFavorites()
                            }
                        }
                    }
                )
            }
        )
    }

}
