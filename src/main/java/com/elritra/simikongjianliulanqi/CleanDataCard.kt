package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

/**
 * 整理区的一张统计卡：标签、名称、数量和“清空”按钮。
 */
@Composable
internal fun CleanDataCard(
    title: String,
    subtitle: String,
    summary: String,
    modifier: Modifier = Modifier,
    onClear: () -> Unit
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(SurfaceDark.copy(alpha = 0.84f))
            .border(1.dp, BorderDark, RoundedCornerShape(20.dp))
            .padding(14.dp)
    ) {
        Text(title, color = PrivateAccent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = MutedText, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        Text(summary, color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(
            text = "清空",
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, BorderDark, RoundedCornerShape(12.dp))
                .clickable(onClick = onClear)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = TextPrimary,
            fontSize = 12.sp
        )
    }
}
