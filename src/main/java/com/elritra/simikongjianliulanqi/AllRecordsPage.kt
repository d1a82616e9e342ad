/*
 * Shows search history and browse history in one lazy list. Each history is a header item followed
 * by either one empty-state item or one row per entry. Header items get the store's clear
 * functions and the context, and rows call back into the store or navigate through onOpen. Tapping
 * a search row goes through openSearch, so the query is recorded again before the browser opens.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 全部记录：搜索记录（可删除、可清空，点击再次搜索）与浏览记录（可清空，点击重新打开）。
 */
@Composable
internal fun AllRecordsPage(store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    // Read here because item content cannot read composition locals directly; it is handed to both
    // header helpers.
    val context = LocalContext.current
    // Read once per composition; the key and content type helpers are given the same list that
    // sets the item count.
    val searches = store.searchHistory
    val browses = store.browseHistory
    Column(Modifier.fillMaxSize()) {
        AppNavBar("全部记录", NavLevel.Secondary, ArrowDirection.Left, onBack)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { AllRecordsSearchHeaderItem(searches, store::clearSearch, context)(this) }
            // With an empty list exactly one placeholder item follows the header, so the header is
            // shown either way.
            if (searches.isEmpty()) {
                item { ComposableSingletons.emptySearchHistory(this) }
            } else {
                items(
                    searches.size,
                    key = SearchItemsKey({ "search:$it" }, searches),
                    contentType = SearchItemsContentType(SearchItemsNullContentType, searches)
                ) { SearchItemsBlock(searches, { openSearch(store, it, onOpen) }, store::deleteSearch)(this, it) }
            }
            item { BrowseHistoryHeaderItem(browses, store::clearBrowse, context)(this) }
            if (browses.isEmpty()) {
                item { ComposableSingletons.emptyBrowseHistory(this) }
            } else {
                items(
                    browses.size,
                    key = BrowseItemsKey({ (it as BrowseHistory).run { "browse:$visitedAt:$url" } }, browses),
                    contentType = BrowseItemsContentType(BrowseItemsNullContentType, browses)
                ) { BrowseItemsBlock(browses) { onOpen(AppPage.Browser(it.url)) }(this, it) }
            }
        }
    }
}
