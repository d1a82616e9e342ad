/*
 * Renders the album overview hero from the video and photo lists given at construction.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 相册顶部概览项。
 */
internal class AlbumScreenHeroItem(
    private val videos: List<PrivateVideo>,
    private val photos: List<LocalPhotoItem>,
    private val onOpenVideoLibrary: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
// Both lists and the callback are handed on as given, so the hero shows whatever lists this item
// was built with.
SpaceVaultHero(videos, photos, onOpenVideoLibrary)
    }
}
