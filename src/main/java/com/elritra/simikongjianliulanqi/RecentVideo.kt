/*
 * Immutable record of a played video; duration, size and folder are optional.
 */
package com.elritra.simikongjianliulanqi

data class RecentVideo(
    val uri: String,
    val name: String,
    val playedAt: Long,
    val duration: Long = 0L,
    val size: Long = 0L,
    val folder: String = ""
)
