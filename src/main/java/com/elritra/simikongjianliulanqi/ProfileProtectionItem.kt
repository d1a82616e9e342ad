/*
 * Renders the protection section of a lazy list as a header with no action, followed by a rounded
 * card holding three rows. Each row only displays values passed in through the constructor and
 * forwards taps to the supplied callbacks, so no state is held or changed here. The PIN row
 * reflects hasPin, while the two lower rows both route to the CleanData subpage.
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
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// 保护设置
/**
 * 个人页列表中的保护设置区块。
 * PIN 状态、收藏数量和页面跳转回调都通过构造参数传入。
 */
class ProfileProtectionItem(
    private val hasPin: Boolean,
    private val onOpenPlayerLockSettings: () -> Unit,
    private val onOpenSubPage: (ProfileSubPage) -> Unit,
    private val favoriteMediaCount: Int,

) {

    /**
     * 构建这个界面片段的布局。
     * 组件本身只负责展示和触发回调。
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Both action arguments are null, so the header receives no action text and no tap
        // handler.
        DesignSectionHeader(
            title = "保护",
            actionText = null,
            onAction = null
        )
        // Clip comes before background so the translucent fill follows the 24dp corners; the
        // border reuses that shape, and the padding applies inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(SurfaceDark.copy(alpha = 0.84f))
                .border(1.dp, BorderDark, RoundedCornerShape(24.dp))
                .padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle and the trailing ON/OFF status both switch on hasPin, but a tap always
            // opens the lock settings whatever the PIN state is.
            DesignListRow(
                Icons.Filled.Lock,
                "PIN 与伪装入口",
                if (hasPin) "进入前验证 4 位密码" else "未设置，建议开启",
                if (hasPin) "ON" else "OFF",
                onOpenPlayerLockSettings
            )
            DesignListRow(
                Icons.Filled.Refresh,
                "清理痕迹",
                "保留收藏，清理临时缓存",
                "ON",
                {onOpenSubPage(ProfileSubPage.CleanData)}
            )
            // The trailing value here is the favorite media count rather than an on/off status,
            // and a tap opens the same CleanData page as the row above.
            DesignListRow(
                Icons.Filled.Bookmark,
                "后台遮罩",
                "切出 App 时隐藏媒体缩略图",
                favoriteMediaCount.toString(),
                {onOpenSubPage(ProfileSubPage.CleanData)}
            )
        }
    }
}
