/*
 * Renders a privacy score panel in a lazy list whose score and headline depend only on whether a
 * PIN is set.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 隐私评分面板：已设置 PIN 时分数更高
/**
 * 个人页列表中的隐私评分区块。
 * 是否已设置 PIN 由调用方传入。
 */
class ProfilePrivacyScoreItem(
    private val hasPin: Boolean
) {

    /**
     * 构建这个界面片段的布局。
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // With a PIN the panel shows 84 and a locked headline, otherwise 62 and a prompt; the
        // description text is the same in both cases.
        PrivacyScorePanel(
            if (hasPin) 84 else 62,
            if (hasPin) "空间已锁定" else "建议设置 PIN",
            "后台遮罩、浏览隔离和媒体收藏保护均处于可用状态。"
        )
    }
}
