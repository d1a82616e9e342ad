/*
 * Draws the web-favorites section: a header whose trailing action opens the full favorites page,
 * then a grid that opens a tapped favorite as a site.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class HomeWebFavoritesItem(
    private val onOpenWebFavorites: () -> Unit,
    private val webFavorites: List<WebFavorite>,
    private val onOpenSite: (QuickSite) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        HomeSectionHeader(
            "网页收藏",
            "查看全部",
            onOpenWebFavorites
        )
        WebFavoriteGrid(webFavorites, onOpenSite)
    }
}
