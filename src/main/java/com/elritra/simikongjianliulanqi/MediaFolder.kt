/*
 * Describes a chosen media folder by URI string, type and timestamps.
 */
package com.elritra.simikongjianliulanqi

internal data class MediaFolder(
    val uri: String,
    val name: String,
    val type: MediaFolderType,
    val addedAt: Long,
    val lastUsedAt: Long
)
