package com.elritra.simikongjianliulanqi

/**
 * Binds one item to the callback so the row can take a plain () -> Unit.
 */
internal class OpenFavoriteAction(
    private val onOpenFavorite: (FavoriteMedia) -> Unit,
    private val item: FavoriteMedia
) : () -> Unit {
    override fun invoke() {
        onOpenFavorite(item)
    }
}
