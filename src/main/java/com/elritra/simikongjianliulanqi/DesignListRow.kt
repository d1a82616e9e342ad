/*
 * Lays out a clickable row: an accent icon, a title-and-subtitle column that takes the spare
 * width, and a short bold accent label on the right, meant to sit inside a card.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 卡片内的一行：图标、标题与副标题，右侧一枚短标记；整行可点击。 */
@Composable
internal fun DesignListRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    rightText: String,
    onClick: () -> Unit
) {
    // No surface is applied here, so the row shows whatever background its container has; the
    // click area includes the 10dp padding.
    Row(
        Modifier.clickable(onClick = onClick).padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description makes the icon decorative; the title text carries the meaning for
        // screen readers.
        Icon(icon, contentDescription = null, tint = PrivateAccent)
        // weight 1f lets the texts shrink and cut off at one line, so the right label always keeps
        // its full width.
        Column(Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
            Text(subtitle, color = MutedText, fontSize = 12.sp, maxLines = 1)
        }
        Text(rightText, color = PrivateAccent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
