/*
 * Draws a static full-width card: an eye-off icon in the accent color next to a bold heading and a
 * muted subtitle. It takes no input and has no click action.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 浏览页的说明卡：网页在私密窗口中打开。 */
@Composable
internal fun BrowserPreviewPanel() {
    Row(
        Modifier.fillMaxWidth().cardSurface(24.dp).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers read only the
        // two texts beside it.
        Icon(Icons.Filled.VisibilityOff, contentDescription = null, tint = PrivateAccent)
        // The column takes its natural width; the row's 10dp spacing separates it from the icon.
        Column {
            Text("网页在独立窗口中打开", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text("私密窗口 · 无痕模式", color = MutedText, fontSize = 12.sp)
        }
    }
}
