/*
 * Draws the summary card at the top of the album page: a title, a line with the video and photo
 * counts, and a pill button that calls onOpenVideoLibrary.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/** 相册页顶部概览：视频与图片数量，按钮进入视频库。 */
@Composable
internal fun SpaceVaultHero(videos: List<PrivateVideo>, photos: List<LocalPhotoItem>, onOpenVideoLibrary: () -> Unit) {
    Column(Modifier.fillMaxWidth().cardSurface(26.dp).padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("私密媒体空间", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // Counts are the sizes of the lists passed in; the card does no loading or filtering of
        // its own.
        Text("${videos.size} 个视频 · ${photos.size} 张图片 · 仅本机可见", color = MutedText, fontSize = 13.sp)
        // clip comes before background and clickable, so the accent pill and its ripple keep the
        // 16dp rounded shape; padding(16.dp, 8.dp) sets horizontal then vertical padding.
        Text(
            "进入视频库",
            Modifier.clip(RoundedCornerShape(16.dp)).background(PrivateAccent).clickable(onClick = onOpenVideoLibrary).padding(16.dp, 8.dp),
            color = PrivateBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
