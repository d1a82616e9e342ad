/*
 * Adapts a per-favorite content-type function into the index-based lookup that a lazy list uses.
 */
package com.elritra.simikongjianliulanqi

internal class WebFavoritesContentTypeAt(
    private val contentType: (WebFavorite) -> Any?,
    private val items: List<WebFavorite>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
