/*
 * Draws one browse-history row for a lazy list index. It casts the list entry at that index and
 * wires a remembered click that opens that entry.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class BrowseItemsBlock(
    private val items: List<Any?>,
    private val onOpenBrowseHistoryItem: (BrowseHistory) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the entry at this index is not a BrowseHistory, and
        // IndexOutOfBoundsException if the index is outside the list.
        val history = items[index] as BrowseHistory
        BrowseHistoryRow(
            history = history,
            onClick = remember(onOpenBrowseHistoryItem, history) {
                OpenBrowseHistoryItemClick(onOpenBrowseHistoryItem, history)
            },
        )
    }
}
