/*
 * Draws one search-history row for a lazy list index. The entry is cast to String and shown with a
 * search icon. Clicking the row reruns that search, and the remove action deletes the entry.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SearchItemsBlock(
    private val items: List<Any?>,
    private val onSearch: (String) -> Unit,
    private val onDeleteHistoryItem: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException when the entry at this index is not a String.
        val searchHistoryItem = items[index] as String
        HomeRecordRow(
            title = searchHistoryItem,
            detail = "搜索",
            icon = Icons.Filled.Search,
            onClick = remember(onSearch, searchHistoryItem) {
                SearchHistoryItemClick(onSearch, searchHistoryItem)
            },
            onRemove = remember(onDeleteHistoryItem, searchHistoryItem) {
                DeleteSearchHistoryItemClick(onDeleteHistoryItem, searchHistoryItem)
            },
        )
    }
}
