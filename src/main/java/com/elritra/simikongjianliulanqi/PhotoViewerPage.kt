/*
 * Shows one photo per pager page, starting at the given index and decoded at up to 2048 px on the
 * long side. The bar's title, page counter and favourite icon follow the page now shown. The
 * favourite button builds a record from the current photo and hands it to the store's toggle.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/** 图片查看器：从 index 开始左右翻页，标题为图片名和“第几张 / 共几张”，右上角切换收藏。 */
@Composable
internal fun PhotoViewerPage(photos: List<LocalPhotoItem>, index: Int, store: PrivateSpaceStore, onBack: () -> Unit) {
    // The page count is read from photos.size, and currentPage picks the photo on the next line,
    // so a swipe recomposes the bar.
    val pager = rememberPagerState(initialPage = index) { photos.size }
    val photo = photos[pager.currentPage]
    val favorite = photo.uri.isFavorite(FavoriteType.Photo, store.favoriteMedia)
    Column(Modifier.fillMaxSize()) {
        AppNavBar(
            photo.name, NavLevel.Secondary, ArrowDirection.Left, onBack,
            if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            if (favorite) "取消收藏" else "收藏",
            { store.toggleFavoriteMedia(FavoriteMedia(photo.uri, photo.name, FavoriteType.Photo, System.currentTimeMillis(), photo.size, photo.folder)) },
            "${pager.currentPage + 1} / ${photos.size}"
        )
        // Keying pages by uri keeps each page's remembered bitmap tied to its photo rather than to
        // its position.
        HorizontalPager(pager, Modifier.fillMaxSize(), key = { photos[it].uri }) { page ->
            // 读不出时不显示
            val bitmap = rememberPhotoThumbnail(photos[page].uri, maxSide = 2048)
            if (bitmap != null) Image(bitmap, photos[page].name, Modifier.fillMaxSize())
        }
    }
}
