package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.common.MiuiLinearProgress
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccentBlue
import com.elritra.simikongjianliulanqi.ui.theme.PrivateSurfaceHigh

/**
 * 隐私评分卡：分数、状态标题、说明和按分数填充的进度条。
 */
@Composable
internal fun PrivacyScorePanel(
    score: Int,
    title: String,
    description: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(26.dp))
            .background(Brush.linearGradient(listOf(PrivateAccentBlue, PrivateSurfaceHigh)))
            .border(1.dp, BorderDark, RoundedCornerShape(26.dp))
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text("$score", color = PrivateAccent, fontSize = 40.sp, fontWeight = FontWeight.Bold)
            Text(" 隐私评分", modifier = Modifier.padding(bottom = 8.dp), color = MutedText, fontSize = 13.sp)
        }
        Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(description, color = MutedText, fontSize = 13.sp, lineHeight = 19.sp)
        MiuiLinearProgress(progress = score / 100f)
    }
}
