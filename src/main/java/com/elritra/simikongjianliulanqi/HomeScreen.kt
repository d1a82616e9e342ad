package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavHomeBar

/**
 * 空间 tab: hero, quick actions, site tags, web favorites and the incognito card.
 */
@Composable
internal fun HomeScreen(
    store: PrivateSpaceStore,
    videos: List<PrivateVideo>,
    photos: List<LocalPhotoItem>,
    onOpen: (AppPage) -> Unit
) {
    val openSite: (QuickSite) -> Unit = { onOpen(AppPage.Browser(it.url)) }
    Column(Modifier.fillMaxSize()) {
        AppNavHomeBar(stringResource(R.string.app_name), R.mipmap.app_icon)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                with(HomeHeroItem({ onOpen(AppPage.Search) }, { onOpen(AppPage.VideoLibrary) }, { onOpen(AppPage.PhotoLibrary) })) { invoke() }
            }
            item {
                with(
                    HomeQuickActionsItem(
                        { onOpen(AppPage.Search) },
                        { onOpen(AppPage.WebFavoriteList) },
                        { onOpen(AppPage.VideoLibrary) },
                        { onOpen(AppPage.PhotoLibrary) },
                        { onOpen(AppPage.LockSettings) },
                        { onOpen(AppPage.Tools) },
                        { onOpen(AppPage.MediaFavorites(FavoriteType.Video)) },
                        { onOpen(AppPage.MediaFavorites(FavoriteType.Photo)) }
                    )
                ) { invoke() }
            }
            item { with(HomeSitesItem(openSite)) { invoke() } }
            item { with(HomeWebFavoritesItem({ onOpen(AppPage.WebFavoriteList) }, store.webFavorites, openSite)) { invoke() } }
            item { ComposableSingletons.incognitoProtectionCard(this) }
        }
    }
}
