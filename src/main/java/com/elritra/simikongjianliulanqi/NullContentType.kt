/*
 * A content-type function that ignores its argument and returns null for every item.
 */
package com.elritra.simikongjianliulanqi

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
