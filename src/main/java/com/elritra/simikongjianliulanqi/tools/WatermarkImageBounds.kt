/*
 * Rectangle described by left and top offsets plus width and height.
 */
package com.elritra.simikongjianliulanqi.tools

internal data class WatermarkImageBounds(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float
)
