/*
 * Renders a source section: a header followed by a rounded, bordered panel with one row for the
 * video source and one for the photo source. Each row takes its title, count text and right-hand
 * status from the constructor's lists, and a tap calls the matching library callback.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Only the first folder name in each list is shown; the rest of each row depends on the lists'
 * sizes and whether the folder lists are empty.
 */
internal class AlbumSourceItem(
    private val videoFolders: List<MediaFolder>,
    private val videos: List<PrivateVideo>,
    private val onOpenVideoLibrary: () -> Unit,
    private val photoFolders: List<MediaFolder>,
    private val photos: List<LocalPhotoItem>,
    private val onOpenPhotoLibrary: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        DesignSectionHeader("空间来源")
        // Clip and border use the same 24dp rounded shape, so the translucent background and the
        // outline line up. The right-hand text is ON when a folder exists and ADD when the folder
        // list is empty, and an empty list also swaps the title for a fixed fallback string. For
        // example, an empty video folder list with 3 videos still shows a count of 3 alongside
        // ADD.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(SurfaceDark.copy(alpha = 0.84f))
                .border(1.dp, BorderDark, RoundedCornerShape(24.dp))
                .padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                DesignListRow(
                    icon = Icons.Filled.Folder,
                    title = videoFolders.firstOrNull()?.name ?: "选择视频文件夹",
                    subtitle = "缩略图仅解锁后显示 · ${videos.size} 个视频",
                    rightText = if (videoFolders.isNotEmpty()) "ON" else "ADD",
                    onClick = onOpenVideoLibrary
                )
                DesignListRow(
                    icon = Icons.Filled.Folder,
                    title = photoFolders.firstOrNull()?.name ?: "选择图片文件夹",
                    subtitle = "深玫瑰分组 · ${photos.size} 张图片",
                    rightText = if (photoFolders.isNotEmpty()) "ON" else "ADD",
                    onClick = onOpenPhotoLibrary
                )
            }
        )
    }
}
