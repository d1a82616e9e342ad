package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 最近内容：最新的两个视频和两张图片，两列排开；点卡片打开对应的库。 */
@Composable
internal fun MediaCardGrid(
    videos: List<PrivateVideo>,
    photos: List<LocalPhotoItem>,
    onOpenVideoLibrary: () -> Unit,
    onOpenPhotoLibrary: () -> Unit
) {
    // Each card is (name, photo uri or null for a video, click).
    val cards = videos.sortedByDescending { it.addedAt }.take(2).map { Triple(it.name, null as String?, onOpenVideoLibrary) } +
        photos.sortedByDescending { it.addedAt }.take(2).map { Triple(it.name, it.uri, onOpenPhotoLibrary) }
    if (cards.isEmpty()) return CompactEmptyState("暂无最近内容，授权文件夹后显示")
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        cards.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                row.forEach { (name, photoUri, onClick) ->
                    Column(Modifier.weight(1f).cardSurface().clickable(onClick = onClick).padding(8.dp)) {
                        Box(Modifier.fillMaxWidth().height(96.dp), contentAlignment = Alignment.Center) {
                            val thumbnail = photoUri?.let { rememberPhotoThumbnail(it) }
                            if (thumbnail != null) {
                                Image(thumbnail, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            } else {
                                Icon(if (photoUri == null) Icons.Filled.PlayArrow else Icons.Filled.Image, contentDescription = null, tint = MutedText)
                            }
                        }
                        Text(name, color = TextPrimary, fontSize = 13.sp, maxLines = 1)
                    }
                }
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
