package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 一条记录：点行打开，右侧按钮（removeIcon 的删除图标）移除它。 */
@Composable
internal fun HomeRecordRow(
    title: String,
    detail: String,
    icon: ImageVector,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    Row(
        Modifier.cardSurface().clickable(onClick = onClick).padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = PrivateAccent)
        Column(Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
            Text(detail, color = MutedText, fontSize = 12.sp)
        }
        IconButton(onClick = onRemove) {
            ComposableSingletons.removeIcon(currentComposer, 0)
        }
    }
}
