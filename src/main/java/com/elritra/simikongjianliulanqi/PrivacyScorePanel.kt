/*
 * Shows a score card with the number, a title, a description and a bar whose fill is the score as
 * a fraction of 100.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.common.MiuiLinearProgress
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 隐私评分卡：分数、状态标题、说明和按分数填充的进度条。 */
@Composable
internal fun PrivacyScorePanel(score: Int, title: String, description: String) {
    Column(Modifier.fillMaxWidth().cardSurface(26.dp).padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("隐私评分", color = MutedText, fontSize = 13.sp)
        Text("$score", color = PrivateAccent, fontSize = 40.sp, fontWeight = FontWeight.Bold)
        Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(description, color = MutedText, fontSize = 13.sp)
        // Dividing by 100f keeps the fraction, so 85 gives 0.85 where integer division would give
        // 0; scores outside 0 to 100 are passed on unchanged.
        MiuiLinearProgress(progress = score / 100f)
    }
}
