/*
 * Lays out the browse tab as one lazy list: the search entry, a row of shortcuts, the history
 * section and a preview panel. The shortcuts lead to all records, browse history and web
 * favourites. The history section is built from the store's lists. Each tap pushes an AppPage
 * through onOpen, except a search-history tap, which goes through openSearch with the store.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 浏览 tab: the search entry, records and favorites shortcuts, and the preview panel.
 */
@Composable
internal fun PlayerScreen(store: PrivateSpaceStore, onOpen: (AppPage) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        AppNavBar(AppTab.Player.title, NavLevel.Main)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item(content = PlayerScreenSearchBoxItem { onOpen(AppPage.Search) })
            item(
                content = PlayerScreenSectionItem(
                    { onOpen(AppPage.AllRecords) },
                    { onOpen(AppPage.BrowseHistoryList) },
                    { onOpen(AppPage.WebFavoriteList) }
                )
            )
            // Browse-history and favourite taps both open the tapped entry's url in the browser
            // page; the last callback opens the search page.
            item {
                with(
                    PlayerScreenHistorySection(
                        store.searchHistory,
                        store.browseHistory,
                        store.webFavorites,
                        { openSearch(store, it, onOpen) },
                        { onOpen(AppPage.Browser(it.url)) },
                        { onOpen(AppPage.Browser(it.url)) },
                        { onOpen(AppPage.Search) }
                    )
                ) { invoke() }
            }
            item { ComposableSingletons.browserPreviewPanel(this) }
        }
    }
}
