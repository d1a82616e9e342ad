/*
 * Maps a list index to its history entry's content type; an out-of-range index throws.
 */
package com.elritra.simikongjianliulanqi

class BrowseHistoryContentTypeLookup(
    private val contentType: (BrowseHistory) -> Any?,
    private val items: List<BrowseHistory>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
