package com.elritra.simikongjianliulanqi

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/** 图片查看器：从 index 开始左右翻页，标题为图片名和“第几张 / 共几张”，右上角切换收藏。 */
@Composable
internal fun PhotoViewerPage(photos: List<LocalPhotoItem>, index: Int, store: PrivateSpaceStore, onBack: () -> Unit) {
    val resolver = LocalContext.current.contentResolver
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
        HorizontalPager(pager, Modifier.fillMaxSize(), key = { photos[it].uri }) { page ->
            // 按长边约 2048px 缩小解码；读不出时不显示
            val bitmap = remember(photos[page].uri) {
                runCatching {
                    val uri = Uri.parse(photos[page].uri)
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                    var sample = 1
                    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2048) sample *= 2
                    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
                }.getOrNull()
            }
            if (bitmap != null) Image(bitmap.asImageBitmap(), photos[page].name, Modifier.fillMaxSize())
        }
    }
}
