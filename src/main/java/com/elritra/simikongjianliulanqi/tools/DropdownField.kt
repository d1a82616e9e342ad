/*
 * Draws the closed part of a dropdown: a tappable card row with a label, the current value and a
 * down arrow.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface

@Composable
internal fun DropdownField(label: String, value: String, onClick: () -> Unit) {
    // Clickable comes before the padding, so the padded area is part of the touch target.
    Row(
        Modifier.fillMaxWidth().cardSurface().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's weight pushes the value and the arrow to the row's end.
        Text(label, Modifier.weight(1f), TextPrimary, fontSize = 15.sp)
        Text(value, color = MutedText, fontSize = 14.sp)
        // The arrow is decorative and points down whatever state the list is in.
        Icon(Icons.Filled.KeyboardArrowDown, null, tint = MutedText)
    }
}
