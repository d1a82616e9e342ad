/*
 * Draws a one-line pill button whose fill and text color depend on active; the caller's modifier
 * sets its width.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/** 胶囊形快捷入口；active 时填充强调色。 */
@Composable
internal fun DesignChip(
    text: String,
    active: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Text(
        text,
        modifier.cardSurface().background(if (active) PrivateAccent else Color.Transparent).clickable(onClick = onClick).padding(vertical = 9.dp),
        color = if (active) PrivateBackground else TextPrimary,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
