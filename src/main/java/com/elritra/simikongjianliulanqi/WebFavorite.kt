/*
 * Immutable record of a saved web page: title, URL and add time.
 */
package com.elritra.simikongjianliulanqi

data class WebFavorite(
    val title: String,
    val url: String,
    val addedAt: Long
)
