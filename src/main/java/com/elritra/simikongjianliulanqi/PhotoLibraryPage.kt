/*
 * Shows the photos from the authorised folders as a three-column grid with a count in the bar, or
 * one full-width empty card that leads to the folder manager. A tap on a cell pushes a PhotoViewer
 * page holding the whole list and the tapped index. The heart passes a favourite record, stamped
 * with the current time, to the store's toggle.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/** 图片库：授权图片文件夹中的图片，三列网格；点格在查看器中打开，点心形收藏。 */
@Composable
internal fun PhotoLibraryPage(photos: List<LocalPhotoItem>, store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    // The index is the grid position, which matches the position in photos, so the viewer opens on
    // the same picture; e.g. the fifth cell opens at index 4.
    val select: (Int) -> Unit = { onOpen(AppPage.PhotoViewer(photos, it)) }
    val toggle: (LocalPhotoItem) -> Unit = {
        store.toggleFavoriteMedia(FavoriteMedia(it.uri, it.name, FavoriteType.Photo, System.currentTimeMillis(), it.size, it.folder))
    }
    Column(Modifier.fillMaxSize()) {
        AppNavBar("图片库", NavLevel.Secondary, ArrowDirection.Left, onBack, subtitle = "${photos.size} 张图片")
        val gap = Arrangement.spacedBy(8.dp)
        LazyVerticalGrid(GridCells.Fixed(3), contentPadding = PaddingValues(PagePadding), verticalArrangement = gap, horizontalArrangement = gap) {
            // maxLineSpan makes the empty card cover all three columns; the items call below then
            // adds nothing because photos.size is 0.
            if (photos.isEmpty()) item(span = { GridItemSpan(maxLineSpan) }) {
                PlayerEmptyState("还没有图片", "添加图片文件夹后，这里会列出其中的图片", "添加文件夹", null, { onOpen(AppPage.FolderManager) }, {})
            }
            items(
                photos.size,
                PhotoLibraryItemKey({ _, photo -> photo.uri }, photos),
                PhotoLibraryItemSpan({ _, _, _ -> GridItemSpan(1) }, photos),
                PhotoLibraryItemContentType(photos)
            ) { PhotoLibraryItemContent(photos, store.favoriteMedia, photos, select, toggle)(this, it) }
        }
    }
}
