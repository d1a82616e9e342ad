/*
 * Builds the media tab as one scrolling list of six sections. Each section comes from a helper
 * that is called with the screen's data and then invoked with the list item scope. The store's
 * folders are split by type on each composition. The navigation lambdas made here are handed to
 * several sections, so every section opens the same pages. selectedType is the one piece of state
 * shared by the search, tabs and folder sections.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 媒体 tab: overview, search, type tabs, authorised folders, sources and recent content.
 */
@Composable
internal fun AlbumScreen(
    store: PrivateSpaceStore,
    videos: List<PrivateVideo>,
    photos: List<LocalPhotoItem>,
    onOpen: (AppPage) -> Unit
) {
    // Remembered so the chosen type survives recomposition; it starts on Video each time the
    // screen enters composition.
    val selectedType = remember { mutableStateOf(MediaFolderType.Video) }
    // Recomputed on every recomposition from the store; a folder whose type is neither Video nor
    // Photo lands in neither list.
    val videoFolders = store.mediaFolders.filter { it.type == MediaFolderType.Video }
    val photoFolders = store.mediaFolders.filter { it.type == MediaFolderType.Photo }
    // These four lambdas are shared by several sections below, so a change here changes where
    // every section that uses one navigates.
    val openVideos = { onOpen(AppPage.VideoLibrary) }
    val openPhotos = { onOpen(AppPage.PhotoLibrary) }
    val openVideoFavorites = { onOpen(AppPage.MediaFavorites(FavoriteType.Video)) }
    val openPhotoFavorites = { onOpen(AppPage.MediaFavorites(FavoriteType.Photo)) }
    Column(Modifier.fillMaxSize()) {
        AppNavBar(AppTab.Album.title, NavLevel.Main)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { AlbumScreenHeroItem(videos, photos, openVideos)(this) }
            item { AlbumScreenSearchItem(openVideos, openPhotos, selectedType)(this) }
            item { AlbumScreenTabsItem(videos, photos, store.favoriteMedia, openVideoFavorites, openPhotoFavorites, selectedType)(this) }
            item {
                // The folder manager lambda is created inline because only this section opens that
                // page.
                AlbumFolderItem(
                    { onOpen(AppPage.FolderManager) }, videoFolders, videos, openVideos, photoFolders, photos, openPhotos,
                    store.favoriteMedia, openVideoFavorites, openPhotoFavorites, selectedType
                )(this)
            }
            // The source and recent sections take no selectedType, so they do not follow the tab
            // choice made above.
            item { AlbumSourceItem(videoFolders, videos, openVideos, photoFolders, photos, openPhotos)(this) }
            item { AlbumRecentItem(videos, photos, openVideos, openPhotos)(this) }
        }
    }
}
