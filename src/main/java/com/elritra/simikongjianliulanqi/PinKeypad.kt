/*
 * Draws the PIN pad: a prompt, four dots filled for the digits already entered, an error line and
 * a 3x4 key grid. It holds no state. Each tap goes out through onDigit or onDelete, and the caller
 * redraws the pad with a new entered count.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/**
 * PIN 输入区：提示、4 个圆点、错误提示和数字键盘。
 */
@Composable
internal fun PinKeypad(
    prompt: String,
    entered: Int,
    error: String,
    onDigit: (Int) -> Unit,
    onDelete: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(prompt, color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            // Dot i is filled when i is below entered, so entered 2 fills the first two and 4
            // fills all; larger values fill no more.
            repeat(4) {
                Box(
                    Modifier.size(14.dp).clip(CircleShape)
                        .background(if (it < entered) PrivateAccent else Color.Transparent)
                        .border(1.dp, BorderDark, CircleShape)
                )
            }
        }
        Text(error, color = Color(0xFFFF6B6B), fontSize = 13.sp)
        // Each key value picks its cell below: null leaves a blank cell left of 0, -1 is the
        // delete key right of 0, and any other number is a digit key.
        listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), listOf(null, 0, -1)).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                row.forEach { key ->
                    Box(Modifier.size(54.dp), contentAlignment = Alignment.Center) {
                        when (key) {
                            null -> Unit
                            -1 -> IconButton(onClick = onDelete) {
                                Icon(Icons.AutoMirrored.Filled.Backspace, contentDescription = "删除", tint = MutedText)
                            }
                            else -> Box(
                                Modifier.fillMaxSize().clip(CircleShape)
                                    .background(SurfaceDark.copy(alpha = 0.84f))
                                    .border(1.dp, BorderDark, CircleShape)
                                    .clickable { onDigit(key) },
                                contentAlignment = Alignment.Center
                            ) {
                                Text("$key", color = TextPrimary, fontSize = 24.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}
