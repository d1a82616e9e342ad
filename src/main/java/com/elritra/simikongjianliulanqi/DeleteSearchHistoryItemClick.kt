/*
 * Click handler that passes its fixed search-history string to the delete callback each time it is
 * invoked.
 */
package com.elritra.simikongjianliulanqi

internal class DeleteSearchHistoryItemClick(
    private val onDeleteHistoryItem: (String) -> Unit,
    private val item: String,
) : () -> Unit {
    override fun invoke() {
        onDeleteHistoryItem(item)
    }
}
