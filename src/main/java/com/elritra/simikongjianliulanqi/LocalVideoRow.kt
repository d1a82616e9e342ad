package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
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

/** 视频库的一行：点行播放，点心形切换收藏。时长未知（0）时只显示大小。 */
@Composable
internal fun LocalVideoRow(
    video: PrivateVideo,
    favorite: Boolean,
    onPlay: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    val seconds = video.duration / 1000
    val meta = listOfNotNull(
        if (video.duration > 0) "%d:%02d".format(seconds / 60, seconds % 60) else null,
        "%.1f MB".format(video.size / 1048576.0),
        video.folder.ifBlank { null }
    ).joinToString(" · ")
    Row(
        Modifier.cardSurface().clickable(onClick = onPlay).padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = MutedText)
        Column(Modifier.weight(1f)) {
            Text(video.name, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
            Text(meta, color = MutedText, fontSize = 12.sp, maxLines = 1)
        }
        IconButton(onClick = onToggleFavorite) {
            Icon(
                if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = if (favorite) "取消收藏" else "收藏",
                tint = if (favorite) PrivateAccent else MutedText
            )
        }
    }
}
