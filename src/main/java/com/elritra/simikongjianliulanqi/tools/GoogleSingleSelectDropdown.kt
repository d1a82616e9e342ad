/*
 * Combines DropdownField and DropdownOptions into one single-choice dropdown whose open flag lives
 * here.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

/** A field that opens its options below it; picking one closes the list. */
@Composable
internal fun <T> GoogleSingleSelectDropdown(
    label: String, selectedLabel: String, options: List<T>, optionLabel: (T) -> String, selectedOption: T, onOptionSelected: (T) -> Unit
) {
    // Only the open flag is held here; the shown label and the selection come from the caller, who
    // must update them in onOptionSelected.
    var expanded by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        DropdownField(label, selectedLabel) { expanded = !expanded }
        DropdownOptions(expanded, options, selectedOption, optionLabel) {
            // The list closes before the pick is reported.
            expanded = false
            onOptionSelected(it)
        }
    }
}
