/*
 * Wraps the three home navigation callbacks so that invoking this object inside a lazy item scope
 * draws the hero block with them.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class HomeHeroItem(
    private val onOpenSearchPage: () -> Unit,
    private val onOpenVideoLibrary: () -> Unit,
    private val onOpenPhotoLibrary: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        HomeHeroContent(onOpenSearchPage, onOpenVideoLibrary, onOpenPhotoLibrary)
    }
}
