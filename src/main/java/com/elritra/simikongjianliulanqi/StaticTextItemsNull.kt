package com.elritra.simikongjianliulanqi

// Default content type for static text list items: always null.
object StaticTextItemsNull : (Any?) -> Nothing? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
