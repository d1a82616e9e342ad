package com.elritra.simikongjianliulanqi

/**
 * Binds one favorite to onOpen as a no-argument callback.
 */
private class OpenFavoriteAction(
    private val onOpen: (WebFavorite) -> Unit,
    private val item: WebFavorite
) : () -> Unit {
    override fun invoke() = onOpen(item)
}
