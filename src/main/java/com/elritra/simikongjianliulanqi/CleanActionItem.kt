/*
 * Draws one clickable card row for a cleaning action: the title fills the width and a fixed accent
 * label sits on the right.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 清理页的一行操作；整行可点击。 */
@Composable
internal fun CleanActionItem(title: String, onClick: () -> Unit) {
    // The click is set after the card clip, so the ripple keeps the 20dp rounded corners and the
    // 16dp padding lies inside the click area.
    Row(Modifier.cardSurface(20.dp).clickable(onClick = onClick).padding(16.dp)) {
        Text(title, Modifier.weight(1f), color = TextPrimary, fontSize = 15.sp)
        Text("执行", color = PrivateAccent, fontSize = 13.sp)
    }
}
