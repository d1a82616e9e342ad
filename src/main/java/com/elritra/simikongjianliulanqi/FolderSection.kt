package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 文件夹管理的一组：标题带“添加”，每个文件夹一行，可“使用”或“移除”。 */
@Composable
internal fun FolderSection(
    title: String,
    folders: List<MediaFolder>,
    onAdd: () -> Unit,
    onUseFolder: (MediaFolder) -> Unit,
    onRemoveFolder: (MediaFolder) -> Unit
) {
    DesignSectionHeader(title, "添加", onAdd)
    if (folders.isEmpty()) return CompactEmptyState("还没有授权$title，点击添加选择")
    val format = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    Column(Modifier.cardSurface(24.dp).padding(8.dp)) {
        folders.forEach { folder ->
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(folder.name, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
                    Text("最近使用 ${format.format(Date(folder.lastUsedAt))}", color = MutedText, fontSize = 12.sp)
                }
                Text("使用", Modifier.clickable { onUseFolder(folder) }.padding(8.dp), color = PrivateAccent, fontSize = 13.sp)
                Text("移除", Modifier.clickable { onRemoveFolder(folder) }.padding(8.dp), color = MutedText, fontSize = 13.sp)
            }
        }
    }
}
