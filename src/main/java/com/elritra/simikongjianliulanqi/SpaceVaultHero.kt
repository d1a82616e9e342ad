package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccentBlue
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground
import com.elritra.simikongjianliulanqi.ui.theme.PrivateSurfaceHigh

/**
 * 相册页顶部概览：视频与图片数量，按钮进入视频库。
 */
@Composable
internal fun SpaceVaultHero(
    videos: List<PrivateVideo>,
    photos: List<LocalPhotoItem>,
    onOpenVideoLibrary: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(26.dp))
            .background(Brush.linearGradient(listOf(PrivateAccentBlue, PrivateSurfaceHigh)))
            .border(1.dp, BorderDark, RoundedCornerShape(26.dp))
            .padding(18.dp)
    ) {
        Text("私密媒体空间", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text("${videos.size} 个视频 · ${photos.size} 张图片 · 仅本机可见", color = MutedText, fontSize = 13.sp)
        Spacer(Modifier.height(14.dp))
        Text(
            text = "进入视频库",
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(PrivateAccent)
                .clickable(onClick = onOpenVideoLibrary)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = PrivateBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
