package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 首页顶部三张横幅：无痕搜索在上，私密视频与私密相册并排在下。 */
@Composable
internal fun HomeHeroContent(
    onOpenSearchPage: () -> Unit,
    onOpenVideoLibrary: () -> Unit,
    onOpenPhotoLibrary: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        HeroBanner(R.drawable.home_incognito_banner, "无痕搜索", "不留历史 · 隔离 Cookie", Modifier.fillMaxWidth().height(140.dp), onOpenSearchPage)
        Row(Modifier.height(104.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            HeroBanner(R.drawable.home_private_video_banner, "私密视频", "本地加密播放", Modifier.weight(1f), onOpenVideoLibrary)
            HeroBanner(R.drawable.home_private_album_banner, "私密相册", "图片独立存放", Modifier.weight(1f), onOpenPhotoLibrary)
        }
    }
}

@Composable
private fun HeroBanner(imageRes: Int, title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.cardSurface(24.dp).clickable(onClick = onClick)) {
        Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(Modifier.align(Alignment.BottomStart).padding(14.dp)) {
            Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = MutedText, fontSize = 12.sp)
        }
    }
}
