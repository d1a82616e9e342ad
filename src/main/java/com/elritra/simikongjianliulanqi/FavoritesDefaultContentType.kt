package com.elritra.simikongjianliulanqi

// Default content type for favorite items: none.
object FavoritesDefaultContentType : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so every item gets the same null type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
