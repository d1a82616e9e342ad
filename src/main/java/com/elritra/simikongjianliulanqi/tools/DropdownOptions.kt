/*
 * Renders a dropdown's option list as one card of tappable rows, and marks the selected option
 * with accent text and a check.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The open list under a DropdownField, nothing while hidden; the selected option is ticked. */
@Composable
internal fun <T> DropdownOptions(visible: Boolean, options: List<T>, selected: T, label: (T) -> String, onSelect: (T) -> Unit) {
    // When hidden nothing is composed, so the closed list takes no space.
    if (!visible) return
    Column(Modifier.fillMaxWidth().cardSurface().padding(vertical = 4.dp)) {
        // Rows follow the list order, and a tap only calls onSelect, so closing the list is up to
        // whoever controls visible.
        options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is decided by equality, so every option equal to selected is marked,
                // not just one instance.
                val isSelected = option == selected
                Text(label(option), Modifier.weight(1f), if (isSelected) PrivateAccent else TextPrimary, fontSize = 15.sp)
                // The check is decorative; the text color changes along with it.
                if (isSelected) Icon(Icons.Filled.Check, null, tint = PrivateAccent)
            }
        }
    }
}
