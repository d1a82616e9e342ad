/*
 * Renders the browse-history section header for a lazy list item, with an 8 dp gap above it. Its
 * clear action runs the supplied callback first, then confirms with a short toast.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BrowseHistoryHeaderItem(
    private val browseHistory: List<BrowseHistory>,
    private val onClearBrowseHistory: () -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The gap separates this header from whatever list content sits above it.
        Spacer(modifier = Modifier.height(8.dp))
                    AllRecordsSectionHeader(
                        title = "浏览记录",
                        actionText = if (browseHistory.isNotEmpty()) "清空" else null,
                        onAction = {
                            onClearBrowseHistory()
                            Toast.makeText(context, "浏览记录已清空", Toast.LENGTH_SHORT).show()
                        },
                    )
    }
}
