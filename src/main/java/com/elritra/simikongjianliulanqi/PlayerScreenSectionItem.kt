/*
 * Builds a lazy-list item for the records and favorites section: a header whose action opens all
 * records, then a row of four chips that route taps to the given callbacks.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 记录与收藏区块：标题与四个快捷入口
internal fun PlayerScreenSectionItem(
    onOpenAllRecords: () -> Unit,
    onOpenBrowseHistory: () -> Unit,
    onOpenWebFavorites: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    DesignSectionHeader(
        title = "记录与收藏",
        actionText = "全部",
        onAction = onOpenAllRecords
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        // Only this chip is drawn active, and weight 1f on each chip splits the row width equally
        // after the 8.dp gaps.
        DesignChip("全部", active = true, modifier = Modifier.weight(1f), onClick = onOpenAllRecords)
        // The recent-search chip has no callback of its own and opens all records.
        DesignChip("最近搜索", active = false, modifier = Modifier.weight(1f), onClick = onOpenAllRecords)
        DesignChip("浏览记录", active = false, modifier = Modifier.weight(1f), onClick = onOpenBrowseHistory)
        DesignChip("网页收藏", active = false, modifier = Modifier.weight(1f), onClick = onOpenWebFavorites)
    }
}
