/*
 * Pairs a text label with one WatermarkPosition value.
 */
package com.elritra.simikongjianliulanqi.tools

internal data class WatermarkPreset(
    val label: String,
    val position: WatermarkPosition
)
