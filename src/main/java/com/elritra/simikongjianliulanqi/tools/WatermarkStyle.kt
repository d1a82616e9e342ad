/*
 * Style settings defaulting to 16 sp, 85 percent alpha, opaque white, unrotated, untiled.
 */
package com.elritra.simikongjianliulanqi.tools

internal data class WatermarkStyle(
    val textSizeSp: Int = 16,
    val alphaPercent: Int = 85,
    val colorArgb: Int = 0xFFFFFFFF.toInt(),
    val rotationDegrees: Int = 0,
    val tiled: Boolean = false
)
