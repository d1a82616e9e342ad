/*
 * Each subtype is one destination. Data classes carry what their page needs, such as the URL for
 * Browser or the photo list and start index for PhotoViewer. Their value equality tells two pages
 * of the same kind apart.
 */
package com.elritra.simikongjianliulanqi

/**
 * Pages opened above the four tabs; PrivateSpaceBrowserApp keeps them as a back stack.
 */
internal sealed interface AppPage {
    data object Search : AppPage
    data class Browser(val url: String) : AppPage
    data object AllRecords : AppPage
    data object BrowseHistoryList : AppPage
    data object WebFavoriteList : AppPage
    data object FolderManager : AppPage
    data object VideoLibrary : AppPage
    data object PhotoLibrary : AppPage
    data class Player(val video: PrivateVideo) : AppPage
    data class PhotoViewer(val photos: List<LocalPhotoItem>, val index: Int) : AppPage
    data class MediaFavorites(val type: FavoriteType) : AppPage
    data object LockSettings : AppPage
    data object Tools : AppPage
    data class Profile(val subPage: ProfileSubPage) : AppPage
}
