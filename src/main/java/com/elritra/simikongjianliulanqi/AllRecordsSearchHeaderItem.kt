/*
 * Renders the search-history section header for a lazy list item. Its clear action calls the
 * supplied callback first, then shows a short toast confirming the clear.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AllRecordsSearchHeaderItem(
    private val searchHistory: List<String>,
    private val onClearSearchHistory: () -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AllRecordsSectionHeader(
                    title = "搜索记录",
                    actionText = if (searchHistory.isNotEmpty()) "清空" else null,
                    onAction = {
                        onClearSearchHistory()
                        Toast.makeText(context, "搜索记录已清空", Toast.LENGTH_SHORT).show()
                    },
                )
    }
}
