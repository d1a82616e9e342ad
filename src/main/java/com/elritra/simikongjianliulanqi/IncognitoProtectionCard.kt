package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 无痕模式说明卡：三项保护各配一张图。 */
@Composable
internal fun IncognitoProtectionCard() {
    Column(Modifier.fillMaxWidth().cardSurface(24.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("无痕保护已开启", color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text("私密窗口独立保存 Cookie，清理痕迹后不留网页缓存。", color = MutedText, fontSize = 13.sp)
        Row {
            listOf(
                R.drawable.home_protection_left to "隔离 Cookie",
                R.drawable.home_protection_no_store to "不存缓存",
                R.drawable.home_protection_right to "一键清理"
            ).forEach { (image, label) ->
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(image), contentDescription = null, modifier = Modifier.size(44.dp))
                    Text(label, color = TextPrimary, fontSize = 12.sp)
                }
            }
        }
    }
}
