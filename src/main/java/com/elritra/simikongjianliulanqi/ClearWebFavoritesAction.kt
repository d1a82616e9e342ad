/*
 * Shows a list action row for clearing web favorites; a tap runs the callback first, then shows a
 * short confirmation toast.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ClearWebFavoritesAction(
    private val onClearWebFavorites: () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Rebuilt only when the callback or context changes, so the toast always uses the current
        // context.
        val onClearWebFavoritesClick = remember(onClearWebFavorites, context) {
            {
                onClearWebFavorites()
                Toast.makeText(context, "网页收藏已清空", Toast.LENGTH_SHORT).show()
            }
        }
        CleanActionItem(
            title = "清空网页收藏",
            onClick = onClearWebFavoritesClick
        )
    }
}
