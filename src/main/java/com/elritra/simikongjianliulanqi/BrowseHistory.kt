/*
 * Records one visited page as a title, a URL and a Long visit time.
 */
package com.elritra.simikongjianliulanqi

data class BrowseHistory(
    val title: String,
    val url: String,
    val visitedAt: Long
)
