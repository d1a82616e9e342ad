package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

@Composable
internal fun ToolCard(item: ToolItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .toolSurface(22.dp)
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Icon(item.icon, contentDescription = null, tint = PrivateAccent, modifier = Modifier.size(28.dp))
        Spacer(Modifier.height(12.dp))
        Text(item.title, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(item.subtitle, color = MutedText, fontSize = 12.sp, lineHeight = 17.sp)
    }
}
