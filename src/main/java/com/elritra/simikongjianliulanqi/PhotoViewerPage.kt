package com.elritra.simikongjianliulanqi

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 图片查看器：从 index 开始左右翻页，标题为图片名和“第几张 / 共几张”，右上角切换收藏。
 */
@Composable
internal fun PhotoViewerPage(photos: List<LocalPhotoItem>, index: Int, store: PrivateSpaceStore, onBack: () -> Unit) {
    val resolver = LocalContext.current.contentResolver
    val pager = rememberPagerState(initialPage = index) { photos.size }
    val photo = photos[pager.currentPage]
    val favorite = photo.uri.isFavorite(FavoriteType.Photo, store.favoriteMedia)
    Column(Modifier.fillMaxSize()) {
        AppNavBar(
            photo.name, NavLevel.Secondary, ArrowDirection.Left, onBack,
            rightIcon = if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            rightContentDescription = if (favorite) "取消收藏" else "收藏",
            onRightClick = {
                store.toggleFavoriteMedia(FavoriteMedia(photo.uri, photo.name, FavoriteType.Photo, System.currentTimeMillis(), photo.size, photo.folder))
            },
            subtitle = "${pager.currentPage + 1} / ${photos.size}"
        )
        HorizontalPager(pager, Modifier.fillMaxSize(), key = { photos[it].uri }) { page ->
            val bitmap = remember(photos[page].uri) { decodePhoto(resolver, Uri.parse(photos[page].uri)) }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), photos[page].name, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                } else {
                    Icon(Icons.Filled.Image, contentDescription = null, modifier = Modifier.size(48.dp), tint = MutedText)
                }
            }
        }
    }
}

// 按长边约 2048px 缩小解码；读不出时为 null
private fun decodePhoto(resolver: ContentResolver, uri: Uri): Bitmap? = runCatching {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2048) sample *= 2
    resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
}.getOrNull()
