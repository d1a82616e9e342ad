/*
 * Maps a list index to its favorite's content type; an out-of-range index throws.
 */
package com.elritra.simikongjianliulanqi

class FavoritesContentTypeLookup(
    private val contentType: (FavoriteMedia) -> Any?,
    private val items: List<FavoriteMedia>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
