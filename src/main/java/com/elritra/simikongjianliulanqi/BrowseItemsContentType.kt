/*
 * Adapts a per-entry content-type function into a lookup by index into the given list.
 */
package com.elritra.simikongjianliulanqi

class BrowseItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
