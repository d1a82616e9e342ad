/*
 * Binds one item to a toggle callback as a no-argument function.
 */
package com.elritra.simikongjianliulanqi

internal class ToggleFavoriteAction<T>(
    private val onToggleFavorite: (T) -> Unit,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        onToggleFavorite(item)
    }
}
