/*
 * Shows a list action row for clearing favorite media; a tap runs the callback first, then shows a
 * short confirmation toast.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ClearFavoriteMediaAction(
    private val onClearFavoriteMedia: () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Rebuilt only when the callback or context changes, so the toast always uses the current
        // context.
        val onClearFavoriteMediaClick = remember(onClearFavoriteMedia, context) {
            {
                onClearFavoriteMedia()
                Toast.makeText(context, "收藏内容已清空", Toast.LENGTH_SHORT).show()
            }
        }
        CleanActionItem(
            title = "清空收藏内容",
            onClick = onClearFavoriteMediaClick
        )
    }
}
