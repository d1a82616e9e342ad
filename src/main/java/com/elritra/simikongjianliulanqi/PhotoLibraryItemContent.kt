/*
 * Renders one photo grid cell: it takes the photo at the index from items, checks it against the
 * favorites, and builds remembered open and toggle callbacks for the cell.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class PhotoLibraryItemContent(
    private val items: List<LocalPhotoItem>,
    private val favoriteMedia: List<FavoriteMedia>,
    private val photos: List<LocalPhotoItem>,
    private val onSelectPhoto: (Int) -> Unit,
    private val onToggleFavorite: (LocalPhotoItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val photo = items[index]
        val favorite = photo.uri.isFavorite(FavoriteType.Photo, favoriteMedia)
        val openActions: () -> Unit = remember(photos, photo, onSelectPhoto) {
            {
                // The photo is opened by its position in photos, not in items, matched by uri. If
                // it is absent, indexOfFirst gives -1 and nothing is selected; a uri found at
                // photos[3] calls onSelectPhoto(3).
                photos.indexOfFirst { candidate -> candidate.uri == photo.uri }
                    .takeIf { it >= 0 }
                    ?.let(onSelectPhoto)
            }
        }
        val toggleActions: () -> Unit = remember(onToggleFavorite, photo) {
            {
                onToggleFavorite(photo)
            }
        }
        PhotoGridItem(
            photo,
            favorite,
            openActions,
            toggleActions,
        )
    }
}
