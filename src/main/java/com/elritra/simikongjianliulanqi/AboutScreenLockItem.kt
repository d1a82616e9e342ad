/*
 * Renders one profile menu row that opens the player password settings through the callback given
 * at construction.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable

/**
 * 我的页播放器密码入口。
 */
internal class AboutScreenLockItem(
    private val onOpenPlayerLockSettings: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
// The row shows a lock icon and a subtitle, and a tap calls onOpenPlayerLockSettings.
ProfileMenuItem("私密空间浏览器加密", Icons.Filled.Lock, onOpenPlayerLockSettings, subtitle = "启动后验证密码")
    }
}
