package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/**
 * 外观像搜索框的入口，本身不收输入；点任意处调用 onOpenSearchPage。
 */
@Composable
internal fun BrowserSearchBox(
    placeholder: String = "搜索或输入网址",
    actionText: String = "搜索",
    onOpenSearchPage: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(SurfaceDark.copy(alpha = 0.84f))
            .border(1.dp, BorderDark, RoundedCornerShape(26.dp))
            .clickable(onClick = onOpenSearchPage)
            .padding(start = 16.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(20.dp), tint = MutedText)
        Text(placeholder, modifier = Modifier.weight(1f), color = MutedText, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(
            text = actionText,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(PrivateAccent)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = PrivateBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
