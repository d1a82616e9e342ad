/*
 * Pairs a document page's title with the URL it is loaded from.
 */
package com.elritra.simikongjianliulanqi

internal data class LegalDocumentPage(
    val title: String,
    val url: String
)
