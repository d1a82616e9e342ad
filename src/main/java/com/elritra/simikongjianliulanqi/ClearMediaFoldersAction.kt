/*
 * Shows a list action row for clearing folder records; a tap runs the callback first, then shows a
 * short confirmation toast.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ClearMediaFoldersAction(
    private val onClearMediaFolders: () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Rebuilt only when the callback or context changes, so the toast always uses the current
        // context.
        val onClearMediaFoldersClick = remember(onClearMediaFolders, context) {
            {
                onClearMediaFolders()
                Toast.makeText(context, "文件夹记录已清空", Toast.LENGTH_SHORT).show()
            }
        }
        CleanActionItem(
            title = "清空文件夹记录",
            onClick = onClearMediaFoldersClick
        )
    }
}
