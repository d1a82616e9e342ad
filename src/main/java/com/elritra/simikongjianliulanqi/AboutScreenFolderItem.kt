/*
 * Renders one profile menu row that opens folder management through the callback given at
 * construction.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.Composable

/**
 * 我的页文件夹管理入口。
 */
internal class AboutScreenFolderItem(
    private val onOpenFolderManager: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
// The row shows a folder icon and a subtitle, and a tap calls onOpenFolderManager.
ProfileMenuItem("文件夹管理", Icons.Filled.Folder, onOpenFolderManager, subtitle = "查看已授权媒体文件夹")
    }
}
