/*
 * Stacks a small accent label, a muted name, a large bold count and a small clear button in one
 * card. The caller places and sizes the card through modifier.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 整理区的一张统计卡：标签、名称、数量和“清空”按钮。 */
@Composable
internal fun CleanDataCard(
    title: String,
    subtitle: String,
    summary: String,
    modifier: Modifier = Modifier,
    onClear: () -> Unit
) {
    // The caller's modifier comes first, so any size or weight it sets applies before the card
    // look and padding.
    Column(modifier.cardSurface(20.dp).padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = PrivateAccent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = MutedText, fontSize = 12.sp)
        Text(summary, color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Only this button is clickable; taps elsewhere on the card do nothing, and onClear is
        // called with no confirmation step here.
        Text("清空", Modifier.cardSurface(12.dp).clickable(onClick = onClear).padding(12.dp, 4.dp), color = TextPrimary, fontSize = 12.sp)
    }
}
