package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateSurfaceHigh

/** 图片网格的一格：缩略图（读不出时为占位色块）和名称；点格打开，点心形切换收藏。 */
@Composable
internal fun PhotoGridItem(
    photo: LocalPhotoItem,
    favorite: Boolean,
    onOpen: () -> Unit,
    onToggleFavorite: () -> Unit
) {
    Box(Modifier.aspectRatio(1f).clip(RoundedCornerShape(14.dp)).background(PrivateSurfaceHigh).clickable(onClick = onOpen)) {
        rememberPhotoThumbnail(photo.uri)?.let {
            Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(photo.name, Modifier.align(Alignment.BottomStart).background(Color.Black.copy(alpha = 0.45f)).padding(6.dp, 3.dp), color = TextPrimary, fontSize = 10.sp, maxLines = 1)
        IconButton(onClick = onToggleFavorite, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(
                if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = if (favorite) "取消收藏" else "收藏",
                tint = if (favorite) PrivateAccent else Color.White
            )
        }
    }
}
