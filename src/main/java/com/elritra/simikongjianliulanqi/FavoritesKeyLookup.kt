/*
 * Maps a list index to its favorite's key through the supplied function.
 */
package com.elritra.simikongjianliulanqi

class FavoritesKeyLookup(
    private val key: (FavoriteMedia) -> Any,
    private val items: List<FavoriteMedia>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
