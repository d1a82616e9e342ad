/*
 * Draws one tools-home card: an accent icon, a bold title and a muted subtitle in a clickable
 * rounded card.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

@Composable
internal fun ToolCard(item: ToolItem, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier goes first, so its size or weight shapes the card, and the padding
    // comes after clickable so the whole card reacts to taps.
    Column(modifier.cardSurface(22.dp).clickable(onClick = onClick).padding(16.dp)) {
        // The icon is decorative; the title names the tool.
        Icon(item.icon, null, Modifier.padding(bottom = 12.dp).size(28.dp), PrivateAccent)
        Text(item.title, Modifier.padding(bottom = 4.dp), TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(item.subtitle, color = MutedText, fontSize = 12.sp, lineHeight = 17.sp)
    }
}
