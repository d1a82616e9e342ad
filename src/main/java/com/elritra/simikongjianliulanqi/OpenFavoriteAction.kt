/*
 * Binds one item to an open callback as a no-argument function.
 */
package com.elritra.simikongjianliulanqi

internal class OpenFavoriteAction<T>(
    private val onOpenFavorite: (T) -> Unit,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        onOpenFavorite(item)
    }
}
