/*
 * Lazy list item shown when there are no web favorites. It draws PlayerEmptyState with fixed
 * messages, the onBack callback and an empty lambda.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class WebFavoritesEmptyItem(
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PlayerEmptyState(
            "暂无网页收藏",
            "打开网页后点击顶部收藏按钮即可添加",
            "返回",
            null,
            onBack,
            {}
        )
    }
}
