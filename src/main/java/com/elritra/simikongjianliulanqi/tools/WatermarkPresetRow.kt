package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateSurfaceHigh

internal val WatermarkPresets = listOf(
    WatermarkPreset("左上", WatermarkPosition(0.05f, 0.05f)),
    WatermarkPreset("右上", WatermarkPosition(0.95f, 0.05f)),
    WatermarkPreset("居中", WatermarkPosition(0.5f, 0.5f)),
    WatermarkPreset("左下", WatermarkPosition(0.05f, 0.95f)),
    WatermarkPreset("右下", WatermarkPosition(0.95f, 0.95f))
)

/**
 * Position chips; a chip is marked only while the text sits exactly on its preset.
 */
@Composable
internal fun WatermarkPresetRow(position: WatermarkPosition, onSelect: (WatermarkPreset) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().toolSurface().padding(16.dp)) {
        Text("水印位置", color = TextPrimary, fontSize = 15.sp)
        Row(
            modifier = Modifier.padding(top = 10.dp).horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            WatermarkPresets.forEach { preset ->
                val selected = preset.position == position
                Text(
                    text = preset.label,
                    color = if (selected) Color.Black else TextPrimary,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (selected) PrivateAccent else PrivateSurfaceHigh)
                        .clickable { onSelect(preset) }
                        .padding(horizontal = 14.dp, vertical = 7.dp)
                )
            }
        }
    }
}
