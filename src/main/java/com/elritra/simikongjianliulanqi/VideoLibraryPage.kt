/*
 * Lists the given videos in a LazyColumn under sort chips, re-sorting the whole list on each
 * composition from a saveable sort choice. Tapping a row opens AppPage.Player for that video. The
 * heart toggle sends a FavoriteMedia built from the video to store.toggleFavoriteMedia.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/** 视频库：授权视频文件夹中的视频，可按最新/名称/大小排序，点行播放，点心形收藏。 */
@Composable
internal fun VideoLibraryPage(videos: List<PrivateVideo>, store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    // Survives configuration changes; Latest is the default order.
    var sort by rememberSaveable { mutableStateOf(MediaSortType.Latest) }
    val sorted = when (sort) {
        // Latest puts the highest addedAt first; Size likewise puts the largest file first.
        MediaSortType.Latest -> videos.sortedByDescending { it.addedAt }
        // Name sorts A to Z ignoring case, so "b.mp4" falls between "A.mp4" and "C.mp4".
        MediaSortType.Name -> videos.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        MediaSortType.Size -> videos.sortedByDescending { it.size }
    }
    val play: (PrivateVideo) -> Unit = { onOpen(AppPage.Player(it)) }
    // addedAt is the moment of the tap; when the store finds the video already favorited, it
    // removes the entry by uri and type instead.
    val toggle: (PrivateVideo) -> Unit = {
        store.toggleFavoriteMedia(FavoriteMedia(it.uri, it.name, FavoriteType.Video, System.currentTimeMillis(), it.size, it.folder))
    }
    Column(Modifier.fillMaxSize()) {
        AppNavBar("视频库", NavLevel.Secondary, ArrowDirection.Left, onBack, subtitle = "${videos.size} 个视频")
        Row(Modifier.padding(horizontal = PagePadding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            MediaSortType.entries.forEach { DesignChip(it.title, sort == it, Modifier.weight(1f)) { sort = it } }
        }
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // With no videos, only the empty state shows; its action opens the folder manager.
            if (sorted.isEmpty()) item {
                PlayerEmptyState("还没有视频", "添加视频文件夹后，这里会列出其中的视频", "添加文件夹", null, { onOpen(AppPage.FolderManager) }, {})
            }
            // Keys come from each video's uri, and LazyColumn keys must be unique, so two videos
            // with the same uri would throw.
            items(sorted.size, LazyItemKeyAt({ (it as PrivateVideo).uri }, sorted), LazyItemContentTypeAt(NullContentType, sorted)) {
                LocalVideoItemContent(sorted, store.favoriteMedia, play, toggle)(this, it)
            }
        }
    }
}
