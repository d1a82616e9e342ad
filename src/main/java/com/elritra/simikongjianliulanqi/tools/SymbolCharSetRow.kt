/*
 * Stacks the symbol toggle over a single-line field for the symbol set and a reset button, leaving
 * every state change to the callbacks.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The symbol switch with the editable symbol set and its reset under it. */
@Composable
internal fun SymbolCharSetRow(
    title: String, checked: Boolean, chars: String, onToggle: () -> Unit, onCharsChange: (String) -> Unit, onReset: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The toggle reuses OptionToggleRow, so onToggle gets no value and must flip checked
        // itself.
        OptionToggleRow(title, checked, onToggle)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field stays editable even with symbols switched off, and each edit goes to
            // onCharsChange as typed, unfiltered.
            OutlinedTextField(chars, onCharsChange, Modifier.weight(1f), label = { Text("符号集") }, singleLine = true, colors = OutlinedTextFieldDefaults.colors(focusedTextColor = TextPrimary, unfocusedTextColor = TextPrimary))
            // What reset restores is up to the caller.
            TextButton(onReset) { Text("重置", color = PrivateAccent) }
        }
    }
}
