/*
 * Draws a card row with a label and a switch, where a tap anywhere on the row fires one toggle
 * callback.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface

/** The whole row toggles; the switch only shows the state and the callback decides the new value. */
@Composable
internal fun OptionToggleRow(label: String, checked: Boolean, onCheckedChange: () -> Unit) {
    // The new value that toggleable offers is ignored, so the caller has to derive it, e.g. as
    // !checked.
    Row(
        Modifier.fillMaxWidth().cardSurface().toggleable(checked) { onCheckedChange() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f), TextPrimary, fontSize = 15.sp)
        // With a null change handler the switch takes no input of its own, and taps reach the row.
        Switch(checked, null)
    }
}
