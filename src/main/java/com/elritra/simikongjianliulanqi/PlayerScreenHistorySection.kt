/*
 * Renders a rounded, bordered card inside a lazy list item with at most one row each for a search
 * term, a browsed page and a web favorite, taking the first element of each list. Tapping a row
 * hands that entry to its matching callback. When all three lists are empty, a single placeholder
 * row calls onOpenSearchPage instead.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The lists are read only through firstOrNull, so their order decides which entry is shown. The
 * callbacks run on click, not during composition.
 */
internal class PlayerScreenHistorySection(
    private val searchHistory: List<String>,
    private val browseHistory: List<BrowseHistory>,
    private val webFavorites: List<WebFavorite>,
    private val onSearch: (String) -> Unit,
    private val onOpenBrowseHistoryItem: (BrowseHistory) -> Unit,
    private val onOpenWebFavorite: (WebFavorite) -> Unit,
    private val onOpenSearchPage: () -> Unit
) {
    // Content of a lazy list item: the most recent search, visit and favorite, or a placeholder row.
    @Composable
    operator fun LazyItemScope.invoke() {
        // clip comes before background, so the fill is cut to the 24dp corners. The border uses
        // the same shape so the outline matches, and the padding applied last insets the rows 6dp
        // inside it.
        Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(SurfaceDark.copy(alpha = 0.84f)).border(1.dp, BorderDark, RoundedCornerShape(24.dp)).padding(6.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            val recentSearch = searchHistory.firstOrNull()
            val recentHistory = browseHistory.firstOrNull()
            val recentFavorite = webFavorites.firstOrNull()
            if (recentSearch != null) DesignListRow(Icons.Filled.Search, recentSearch, "搜索历史", "NEW") { onSearch(recentSearch) }
            // ifBlank falls back to the url for an empty or whitespace-only title, so a title of "
            // " shows the page address.
            if (recentHistory != null) DesignListRow(Icons.Filled.Home, recentHistory.title.ifBlank { recentHistory.url }, "浏览记录 · 已隔离 Cookie", "WEB") { onOpenBrowseHistoryItem(recentHistory) }
            if (recentFavorite != null) DesignListRow(Icons.Filled.Bookmark, recentFavorite.title.ifBlank { recentFavorite.url }, "网页收藏", "PIN") { onOpenWebFavorite(recentFavorite) }
            // The placeholder appears only when all three are null; any single entry hides it.
            if (recentSearch == null && recentHistory == null && recentFavorite == null) DesignListRow(Icons.Filled.Search, "还没有浏览记录", "打开私密搜索后会显示最近访问", "0", onOpenSearchPage)
        }
    }
}
