/*
 * Renders the profile screen's about section as a lazy list item: a header, then a rounded card
 * holding three tappable rows. Two rows pass a ProfileSubPage value to onOpenSubPage. The third
 * calls onOpenFolderManager directly and shows mediaFolderCount as its trailing text. The class
 * only holds constructor values and callbacks, so each invoke draws from what was passed in, and
 * all navigation happens in the callbacks.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class ProfileAboutItem(
    private val onOpenSubPage: (ProfileSubPage) -> Unit,
    private val mediaFolderCount: Int,
    private val onOpenFolderManager: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        DesignSectionHeader("关于空间")
        // The same 24.dp rounded shape is used for both clip and border, so the translucent fill
        // and the 1.dp outline share corners. The 6.dp inner padding keeps the rows off the
        // border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(SurfaceDark.copy(alpha = 0.84f))
                .border(1.dp, BorderDark, RoundedCornerShape(24.dp))
                .padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            DesignListRow(
                icon = Icons.Filled.Info,
                title = "权限说明",
                subtitle = "读取媒体、访问网络、存储缓存",
                rightText = "READ",
                onClick = { onOpenSubPage(ProfileSubPage.Permission) }
            )
            DesignListRow(
                icon = Icons.Filled.Bookmark,
                title = "隐私政策与用户协议",
                subtitle = "本地数据处理与用户条款",
                rightText = "DOC",
                onClick = { onOpenSubPage(ProfileSubPage.PrivacyPolicy) }
            )
            // Unlike the rows above, this row forwards onOpenFolderManager unchanged instead of
            // wrapping a sub-page value. With zero folders, the trailing text reads 0.
            DesignListRow(
                icon = Icons.Filled.Folder,
                title = "文件夹管理",
                subtitle = "视频和图片授权目录",
                rightText = mediaFolderCount.toString(),
                onClick = onOpenFolderManager
            )
        }
    }
}
