package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件夹管理的一组：标题带“添加”，每个文件夹一行，可“使用”或“移除”。
 */
@Composable
internal fun FolderSection(
    title: String,
    folders: List<MediaFolder>,
    onAdd: () -> Unit,
    onUseFolder: (MediaFolder) -> Unit,
    onRemoveFolder: (MediaFolder) -> Unit
) {
    DesignSectionHeader(title, "添加", onAdd)
    if (folders.isEmpty()) {
        CompactEmptyState("还没有授权$title，点击添加选择")
        return
    }
    val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(SurfaceDark.copy(alpha = 0.84f))
            .border(1.dp, BorderDark, RoundedCornerShape(24.dp))
            .padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        folders.forEach { folder ->
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.size(22.dp), tint = PrivateAccent)
                Column(Modifier.weight(1f)) {
                    Text(folder.name, color = TextPrimary, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text("最近使用 ${format.format(Date(folder.lastUsedAt))}", color = MutedText, fontSize = 12.sp)
                }
                listOf("使用" to onUseFolder, "移除" to onRemoveFolder).forEach { (label, action) ->
                    Text(
                        text = label,
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, BorderDark, RoundedCornerShape(12.dp))
                            .clickable { action(folder) }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = if (label == "使用") PrivateAccent else MutedText,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
