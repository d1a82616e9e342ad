/*
 * Click handler that reruns a search with its fixed history string.
 */
package com.elritra.simikongjianliulanqi

internal class SearchHistoryItemClick(
    private val onSearch: (String) -> Unit,
    private val item: String,
) : () -> Unit {
    override fun invoke() {
        onSearch(item)
    }
}
