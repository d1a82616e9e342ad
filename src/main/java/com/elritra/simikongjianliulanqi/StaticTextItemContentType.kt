package com.elritra.simikongjianliulanqi

// Maps a list index to the content type of the item at that index.
class StaticTextItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * index must lie within items; unlike a key, the content type may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
