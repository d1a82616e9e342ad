package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 一条媒体收藏：点行打开，点心形取消收藏。 */
@Composable
internal fun FavoriteMediaRow(
    item: FavoriteMedia,
    onOpen: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    Row(
        Modifier.cardSurface().clickable(onClick = onOpen).padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(if (item.type == FavoriteType.Video) Icons.Filled.PlayArrow else Icons.Filled.Image, contentDescription = null, tint = MutedText)
        Column(Modifier.weight(1f)) {
            Text(item.name, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
            Text((if (item.type == FavoriteType.Video) "视频" else "图片") + if (item.folder.isNotBlank()) " · ${item.folder}" else "", color = MutedText, fontSize = 12.sp, maxLines = 1)
        }
        IconButton(onClick = onToggleFavorite) {
            Icon(Icons.Filled.Favorite, contentDescription = "取消收藏", tint = PrivateAccent)
        }
    }
}
