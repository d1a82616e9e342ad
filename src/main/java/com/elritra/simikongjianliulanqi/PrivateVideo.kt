/*
 * Video entry keyed by URI; duration and size default to zero.
 */
package com.elritra.simikongjianliulanqi

internal data class PrivateVideo(
    val uri: String,
    val name: String,
    val addedAt: Long,
    val duration: Long = 0L,
    val size: Long = 0L,
    val folder: String = ""
)
