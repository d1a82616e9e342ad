/*
 * Renders the QuickSite at a given index as a recommended-site grid cell.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class WebGridItem(
    private val items: List<QuickSite>,
    private val onOpenSite: (QuickSite) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The site is read once, so clicking the cell passes that same site to onOpenSite.
        val site = items[index]
        RecommendedSiteItem(site = site, onClick = { onOpenSite(site) })
    }
}
