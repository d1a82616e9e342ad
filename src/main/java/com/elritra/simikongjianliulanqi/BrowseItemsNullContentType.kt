/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.elritra.simikongjianliulanqi

object BrowseItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
