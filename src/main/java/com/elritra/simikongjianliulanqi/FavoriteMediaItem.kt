/*
 * Renders the favorite at an index as a row with open and toggle actions, each a small wrapper
 * that binds that item to its callback.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FavoriteMediaItem(
    private val items: List<FavoriteMedia>,
    private val onOpenFavorite: (FavoriteMedia) -> Unit,
    private val onToggleFavorite: (FavoriteMedia) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Remembered per callback and item, so the row gets stable action instances between
        // recompositions.
        val onOpenFavoriteAction = remember(onOpenFavorite, item) {
            OpenFavoriteAction(onOpenFavorite, item)
        }
        val onToggleFavoriteAction = remember(onToggleFavorite, item) {
            ToggleFavoriteAction(onToggleFavorite, item)
        }
        FavoriteMediaRow(
            item = item,
            onOpen = onOpenFavoriteAction,
            onToggleFavorite = onToggleFavoriteAction
        )
    }
}
