package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 首页八个快捷入口，每行四个；参数顺序即入口顺序。 */
@Composable
internal fun HomeQuickActions(
    onOpenSearchPage: () -> Unit,
    onOpenWebFavorites: () -> Unit,
    onOpenVideoLibrary: () -> Unit,
    onOpenPhotoLibrary: () -> Unit,
    onOpenPlayerLockSettings: () -> Unit,
    onOpenToolsPage: () -> Unit,
    onOpenVideoFavorites: () -> Unit,
    onOpenPhotoFavorites: () -> Unit
) {
    val actions = listOf(
        HomeActionSpec("私密搜索", "无痕浏览", Icons.Filled.Search, R.drawable.home_incognito, onOpenSearchPage),
        HomeActionSpec("网页收藏", "常用网页", Icons.Filled.Bookmark, R.drawable.home_web_favorite, onOpenWebFavorites),
        HomeActionSpec("私密视频", "本地视频", Icons.Filled.PlayArrow, R.drawable.home_private_player, onOpenVideoLibrary),
        HomeActionSpec("私密相册", "本地图片", Icons.Filled.PhotoLibrary, R.drawable.home_private_album, onOpenPhotoLibrary),
        HomeActionSpec("应用加密", "PIN 密码", Icons.Filled.Lock, R.drawable.home_app_lock, onOpenPlayerLockSettings),
        HomeActionSpec("工具箱", "实用工具", Icons.Filled.Apps, R.drawable.home_tool, onOpenToolsPage),
        HomeActionSpec("视频收藏", "收藏的视频", Icons.Filled.Favorite, R.drawable.home_video_favorite, onOpenVideoFavorites),
        HomeActionSpec("图片收藏", "收藏的图片", Icons.Filled.Image, R.drawable.home_photo_favorite, onOpenPhotoFavorites)
    )
    Column(Modifier.cardSurface(24.dp).padding(8.dp)) {
        actions.chunked(4).forEach { row ->
            Row {
                row.forEach { action ->
                    Column(
                        Modifier.weight(1f).clickable(onClick = action.onClick).padding(vertical = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Every action has its drawable; the subtitle describes it.
                        Image(painterResource(action.iconRes!!), contentDescription = action.subtitle, modifier = Modifier.size(40.dp))
                        Text(action.title, color = TextPrimary, fontSize = 12.sp, maxLines = 1)
                    }
                }
            }
        }
    }
}
