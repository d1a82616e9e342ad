/*
 * Returns a lazy-list item lambda that shows the search box and forwards taps to onOpenSearchPage.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun PlayerScreenSearchBoxItem(
    onOpenSearchPage: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    BrowserSearchBox(onOpenSearchPage = onOpenSearchPage)
}
