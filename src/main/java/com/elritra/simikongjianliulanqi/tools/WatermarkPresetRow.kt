/*
 * Lists five named placement presets and shows them as equal-width chips in a card. The chip that
 * matches the current position is marked, and a tapped preset is passed to the caller.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.DesignChip
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface

/**
 * The ratios feed drawWatermark, which scales them over the free space (width minus text width).
 * So 0.05 puts the text's left edge 5 percent of that space in, and 0.95 leaves its right edge 5
 * percent of that space short of the border.
 */
internal val WatermarkPresets = listOf(
    WatermarkPreset("左上", WatermarkPosition(0.05f, 0.05f)),
    WatermarkPreset("右上", WatermarkPosition(0.95f, 0.05f)),
    WatermarkPreset("居中", WatermarkPosition(0.5f, 0.5f)),
    WatermarkPreset("左下", WatermarkPosition(0.05f, 0.95f)),
    WatermarkPreset("右下", WatermarkPosition(0.95f, 0.95f))
)

/** Position chips; a chip is marked only while the text sits exactly on its preset. */
@Composable
internal fun WatermarkPresetRow(position: WatermarkPosition, onSelect: (WatermarkPreset) -> Unit) {
    Column(Modifier.fillMaxWidth().cardSurface().padding(16.dp)) {
        Text("水印位置", color = TextPrimary, fontSize = 15.sp)
        Row(Modifier.padding(top = 10.dp), Arrangement.spacedBy(8.dp)) {
            WatermarkPresets.forEach { DesignChip(it.label, it.position == position, Modifier.weight(1f)) { onSelect(it) } }
        }
    }
}
