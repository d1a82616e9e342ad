/*
 * Renders the history entry at a given index as a clickable row that opens that entry.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class BrowseHistoryItem(
    private val items: List<BrowseHistory>,
    private val onOpen: (BrowseHistory) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val entry = items[index]
        // Keyed on both callback and entry, so recompositions reuse one click lambda until either
        // changes.
        val onOpenEntry = remember(onOpen, entry) {
            {
                onOpen(entry)
            }
        }
        BrowseHistoryRow(
            history = entry,
            onClick = onOpenEntry
        )
    }
}
