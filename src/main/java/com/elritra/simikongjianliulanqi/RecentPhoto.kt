/*
 * Immutable record of a viewed photo; size and folder default empty.
 */
package com.elritra.simikongjianliulanqi

data class RecentPhoto(
    val uri: String,
    val name: String,
    val viewedAt: Long,
    val size: Long = 0L,
    val folder: String = ""
)
