/*
 * Builds the profile tab as a nav bar over a LazyColumn of five items, passing them live counts
 * and clear actions from PrivateSpaceStore. The store's lists are Compose state, so reading their
 * sizes here recomposes the screen whenever a list changes.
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
 * 隐私 tab: score, shortcuts, protection, clean-up counts and the about rows, on live counts.
 */
@Composable
internal fun ProfileScreen(store: PrivateSpaceStore, onOpen: (AppPage) -> Unit) {
    // Records whether a PIN has been saved; the score item and the protection item both receive
    // it.
    val hasPin = store.pinConfig != null
    val openSubPage: (ProfileSubPage) -> Unit = { onOpen(AppPage.Profile(it)) }
    val openFolders = { onOpen(AppPage.FolderManager) }
    Column(Modifier.fillMaxSize()) {
        AppNavBar(AppTab.Profile.title, NavLevel.Main)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { with(ProfilePrivacyScoreItem(hasPin)) { invoke() } }
            item { with(ProfileSegmentRowItem(openSubPage, openFolders)) { invoke() } }
            item { with(ProfileProtectionItem(hasPin, { onOpen(AppPage.LockSettings) }, openSubPage, store.favoriteMedia.size)) { invoke() } }
            item {
                // The history clear action empties browse history and search history together.
                ProfileStatsItem(
                    store.webFavorites.size, store::clearWebFavorites,
                    store.browseHistory.size, store.searchHistory.size, { store.clearBrowse(); store.clearSearch() },
                    store.favoriteMedia.size, store::clearFavoriteMedia,
                    store.mediaFolders.size, store::clearFolders
                )(this)
            }
            // The about item and the segment row both open the folder manager through the same
            // openFolders lambda.
            item { ProfileAboutItem(openSubPage, store.mediaFolders.size, openFolders)(this) }
        }
    }
}
