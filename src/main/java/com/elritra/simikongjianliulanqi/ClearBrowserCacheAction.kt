/*
 * Shows a list action row for clearing the browse cache, which calls the supplied callback when
 * tapped.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ClearBrowserCacheAction(
    private val onClearBrowserCache: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Remembered per callback, so the row receives the same lambda across recompositions.
        val onClearBrowserCacheClick = remember(onClearBrowserCache) {
            {
                onClearBrowserCache()
            }
        }
        CleanActionItem(
            title = "清理浏览缓存",
            onClick = onClearBrowserCacheClick
        )
    }
}
