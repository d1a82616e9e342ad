package com.elritra.simikongjianliulanqi

internal class PhotoLibraryItemContentType(
    private val items: List<LocalPhotoItem>,
) : (Int) -> Any? {
    // Items carry no content type; the lookup only touches the list.
    override fun invoke(index: Int): Any? {
        items[index]
        // Null gives every item the same content type.
        return null
    }
}
