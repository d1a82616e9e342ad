/*
 * Adapts a key function over (index, item) into the index-only key lookup a lazy list expects.
 */
package com.elritra.simikongjianliulanqi

internal class PhotoLibraryItemKey(
    private val key: (Int, LocalPhotoItem) -> Any,
    private val items: List<LocalPhotoItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
