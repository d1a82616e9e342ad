/*
 * Defines the fixed colour choices for the watermark text and draws them as a row of round,
 * tappable swatches inside a card. The caller holds the chosen colour. It passes the current ARGB
 * in, and a tap hands the tapped option back through onSelect, so the accent ring moves only once
 * the caller passes the new value back in.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.BorderDark
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/**
 * Pairs a label with a packed ARGB int whose top byte is the alpha.
 */
internal data class WatermarkColorOption(val label: String, val argb: Int)

/**
 * Each hex literal is larger than Int.MAX_VALUE, so it is a Long, and toInt() keeps its low 32
 * bits; white becomes -1. Every entry has alpha FF, so drawWatermark's alpha works out to 255 *
 * alphaPercent / 100; at 50 percent that is 127.
 */
internal val WatermarkColorOptions = listOf(
    WatermarkColorOption("白色", 0xFFFFFFFF.toInt()),
    WatermarkColorOption("黑色", 0xFF000000.toInt()),
    WatermarkColorOption("金色", 0xFFC49B68.toInt()),
    WatermarkColorOption("红色", 0xFFE53935.toInt()),
    WatermarkColorOption("蓝色", 0xFF1E88E5.toInt())
)

/** One swatch per colour; the selected one has an accent ring. */
@Composable
internal fun WatermarkColorRow(selectedArgb: Int, onSelect: (WatermarkColorOption) -> Unit) {
    Column(Modifier.fillMaxWidth().cardSurface().padding(16.dp)) {
        Text("水印颜色", color = TextPrimary, fontSize = 15.sp)
        Row(Modifier.padding(top = 10.dp), Arrangement.spacedBy(14.dp)) {
            WatermarkColorOptions.forEach { option ->
                Column(Modifier.clickable { onSelect(option) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The match is exact ARGB equality, so a selectedArgb that is not in the list
                    // leaves every swatch with the plain border.
                    val ring = if (option.argb == selectedArgb) PrivateAccent else BorderDark
                    Box(Modifier.size(30.dp).background(Color(option.argb), CircleShape).border(2.dp, ring, CircleShape))
                    Text(option.label, color = MutedText, fontSize = 12.sp)
                }
            }
        }
    }
}
