/*
 * Describes one favorited video or photo by URI, name, type and add time, plus a size and a folder
 * that both have defaults.
 */
package com.elritra.simikongjianliulanqi

data class FavoriteMedia(
    val uri: String,
    val name: String,
    val type: FavoriteType,
    val addedAt: Long,
    val size: Long = 0L,
    val folder: String = ""
)
