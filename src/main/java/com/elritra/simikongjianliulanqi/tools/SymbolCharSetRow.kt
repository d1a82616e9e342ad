package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/**
 * Symbol switch plus the editable symbol set and its reset.
 */
@Composable
internal fun SymbolCharSetRow(
    title: String,
    checked: Boolean,
    chars: String,
    onToggle: () -> Unit,
    onCharsChange: (String) -> Unit,
    onReset: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().toolSurface().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = { onToggle() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, color = TextPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = null)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = chars,
                onValueChange = onCharsChange,
                label = { Text("符号集") },
                singleLine = true,
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = onReset) { Text("重置", color = PrivateAccent) }
        }
    }
}
