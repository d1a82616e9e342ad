/*
 * Describes a local photo by URI, name and add time, with the same defaulted size and folder
 * fields as FavoriteMedia but no type.
 */
package com.elritra.simikongjianliulanqi

internal data class LocalPhotoItem(
    val uri: String,
    val name: String,
    val addedAt: Long,
    val size: Long = 0L,
    val folder: String = ""
)
