/*
 * Holds eight navigation callbacks and hands them to HomeQuickActions when invoked inside a lazy
 * item scope.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class HomeQuickActionsItem(
    private val onOpenSearchPage: () -> Unit,
    private val onOpenWebFavorites: () -> Unit,
    private val onOpenVideoLibrary: () -> Unit,
    private val onOpenPhotoLibrary: () -> Unit,
    private val onOpenPlayerLockSettings: () -> Unit,
    private val onOpenToolsPage: () -> Unit,
    private val onOpenVideoFavorites: () -> Unit,
    private val onOpenPhotoFavorites: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Arguments go by position, so this order must match the parameter order of
        // HomeQuickActions, or a tap opens the wrong page.
        HomeQuickActions(
            onOpenSearchPage,
            onOpenWebFavorites,
            onOpenVideoLibrary,
            onOpenPhotoLibrary,
            onOpenPlayerLockSettings,
            onOpenToolsPage,
            onOpenVideoFavorites,
            onOpenPhotoFavorites
        )
    }
}
