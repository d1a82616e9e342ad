/*
 * Renders the profile screen's cleanup section: a header and a two-by-two grid of cards. Each card
 * summarizes one kind of stored data with a count and offers a clear action. Counts and clear
 * callbacks arrive through the constructor and are only read or forwarded, so clearing happens in
 * the callbacks. Updated counts show only when a new instance is built and invoked. The 10.dp
 * spacer between rows matches the 10.dp gap between cards in a row.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProfileStatsItem(
    private val webFavoritesCount: Int,
    private val onClearWebFavorites: () -> Unit,
    private val browseHistoryCount: Int,
    private val searchHistoryCount: Int,
    private val onClearBrowseHistory: () -> Unit,
    private val favoriteMediaCount: Int,
    private val onClearFavoriteMedia: () -> Unit,
    private val mediaFolderCount: Int,
    private val onClearMediaFolders: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        DesignSectionHeader("整理")
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each card gets weight(1f), so the two cards in a row split its width equally,
            // whatever their summary length.
            CleanDataCard(
                title = "WEB",
                subtitle = "网页收藏",
                summary = "$webFavoritesCount 项",
                modifier = Modifier.weight(1f),
                onClear = onClearWebFavorites
            )
            // This card sums two counts: 12 browse and 3 search entries show as 15. A single
            // callback, onClearBrowseHistory, is given for both.
            CleanDataCard(
                title = "HIST",
                subtitle = "浏览记录",
                summary = "${browseHistoryCount + searchHistoryCount} 条",
                modifier = Modifier.weight(1f),
                onClear = onClearBrowseHistory
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            CleanDataCard(
                title = "MEDIA",
                subtitle = "媒体收藏",
                summary = "$favoriteMediaCount 项",
                modifier = Modifier.weight(1f),
                onClear = onClearFavoriteMedia
            )
            CleanDataCard(
                title = "FOLDER",
                subtitle = "文件夹记录",
                summary = "$mediaFolderCount 个",
                modifier = Modifier.weight(1f),
                onClear = onClearMediaFolders
            )
        }
    }
}
