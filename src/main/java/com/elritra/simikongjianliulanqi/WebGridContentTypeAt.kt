/*
 * Adapts a per-site content-type function into the index-based lookup that a lazy grid uses.
 */
package com.elritra.simikongjianliulanqi

internal class WebGridContentTypeAt(
    private val contentType: (QuickSite) -> Any?,
    private val items: List<QuickSite>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
