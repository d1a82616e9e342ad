/*
 * Holds x and y ratios, which default to 0.08 and 0.82.
 */
package com.elritra.simikongjianliulanqi.tools

internal data class WatermarkPosition(
    val xRatio: Float = 0.08f,
    val yRatio: Float = 0.82f
)
