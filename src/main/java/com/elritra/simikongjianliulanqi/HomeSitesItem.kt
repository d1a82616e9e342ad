/*
 * Draws the site-tag panel of the home list and sends a tapped site to the stored callback.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
internal class HomeSitesItem(
    private val onOpenSite: (QuickSite) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(Modifier.height(PagePadding))
        HomeSitePanel(
            "空间标签",
            recommendedSites.take(3),
            onOpenSite
        )
    }
}
