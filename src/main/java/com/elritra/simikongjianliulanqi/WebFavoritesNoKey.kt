package com.elritra.simikongjianliulanqi

/**
 * Ignores its argument and returns null for any item, favorites included.
 */
internal object WebFavoritesNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
