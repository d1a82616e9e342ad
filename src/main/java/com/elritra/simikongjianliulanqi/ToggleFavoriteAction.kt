package com.elritra.simikongjianliulanqi

/**
 * Binds one item to the toggle callback, giving the row a no-argument handler.
 */
internal class ToggleFavoriteAction(
    private val onToggleFavorite: (FavoriteMedia) -> Unit,
    private val item: FavoriteMedia
) : () -> Unit {
    override fun invoke() {
        onToggleFavorite(item)
    }
}
