/*
 * Turns a per-favorite key function into the index-based key lookup that a lazy list uses.
 */
package com.elritra.simikongjianliulanqi

internal class WebFavoritesKeyAt(
    private val key: (WebFavorite) -> Any,
    private val items: List<WebFavorite>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
