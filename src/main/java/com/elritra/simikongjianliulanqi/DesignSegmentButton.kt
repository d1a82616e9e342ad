/*
 * Draws one cell of a segmented control: a rounded one-line label. When selected it is filled with
 * the accent and bold; otherwise it is transparent with muted text. The caller decides which cell
 * is selected and sets the width through modifier.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/** 分段控件中的一格；选中时填充强调色。 */
@Composable
internal fun DesignSegmentButton(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Text(
        text,
        modifier
            .clip(RoundedCornerShape(13.dp))
            .background(if (selected) PrivateAccent else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 9.dp),
        color = if (selected) PrivateBackground else MutedText,
        fontSize = 14.sp,
        fontWeight = if (selected) FontWeight.Bold else null,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}
