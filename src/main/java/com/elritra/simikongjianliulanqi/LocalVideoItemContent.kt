/*
 * Renders one lazy-list video row: it looks up the video at the index, checks whether it is a
 * favorite, and hands the row actions bound to that video.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LocalVideoItemContent(
    private val items: List<PrivateVideo>,
    private val favoriteMedia: List<FavoriteMedia>,
    private val onPlayVideo: (PrivateVideo) -> Unit,
    private val onToggleFavorite: (PrivateVideo) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val video = items[index]
        val favorite = video.uri.isFavorite(FavoriteType.Video, favoriteMedia)
        // Both actions are remembered on their callback and video, so recomposition reuses the
        // same action objects until either one changes.
        LocalVideoRow(
            video,
            favorite,
            remember(onPlayVideo, video) { PlayVideoAction(onPlayVideo, video) },
            remember(onToggleFavorite, video) { ToggleFavoriteAction(onToggleFavorite, video) },
        )
    }
}
