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
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/** 视频收藏 / 图片收藏：点行播放视频或查看图片，点心形取消收藏。 */
@Composable
internal fun MediaFavoritesPage(type: FavoriteType, store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    val favorites = store.favoriteMedia.filter { it.type == type }
    val label = if (type == FavoriteType.Video) "视频" else "图片"
    val open: (FavoriteMedia) -> Unit = { item ->
        onOpen(
            when (type) {
                FavoriteType.Video -> AppPage.Player(PrivateVideo(item.uri, item.name, item.addedAt, 0L, item.size, item.folder))
                FavoriteType.Photo -> AppPage.PhotoViewer(favorites.map { LocalPhotoItem(it.uri, it.name, it.addedAt, it.size, it.folder) }, favorites.indexOf(item))
            }
        )
    }
    Column(Modifier.fillMaxSize()) {
        AppNavBar("${label}收藏", NavLevel.Secondary, ArrowDirection.Left, onBack, subtitle = "${favorites.size} 个收藏")
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            if (favorites.isEmpty()) item {
                PlayerEmptyState("还没有${label}收藏", "在${label}库中点心形即可收藏", "去${label}库", null, {
                    onOpen(if (type == FavoriteType.Video) AppPage.VideoLibrary else AppPage.PhotoLibrary)
                }, {})
            }
            items(favorites.size, FavoritesKeyLookup({ it.uri }, favorites), FavoritesContentTypeLookup(FavoritesDefaultContentType, favorites)) {
                with(FavoriteMediaItem(favorites, open, store::toggleFavoriteMedia)) { invoke(it) }
            }
        }
    }
}
