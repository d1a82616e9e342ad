/*
 * Draws a single centred line of muted text inside a full-width card, for use as a placeholder
 * when a list has no entries.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 列表为空时的一行提示。 */
@Composable
internal fun CompactEmptyState(text: String) {
    // The 22dp vertical padding makes this line taller than a normal row.
    Text(text, Modifier.fillMaxWidth().cardSurface().padding(16.dp, 22.dp), color = MutedText, fontSize = 14.sp, textAlign = TextAlign.Center)
}
