/*
 * Click handler that passes its fixed BrowseHistory entry to the open callback each time it is
 * invoked.
 */
package com.elritra.simikongjianliulanqi

internal class OpenBrowseHistoryItemClick(
    private val onOpenBrowseHistoryItem: (BrowseHistory) -> Unit,
    private val history: BrowseHistory,
) : () -> Unit {
    override fun invoke() {
        onOpenBrowseHistoryItem(history)
    }
}
