/*
 * Adapts a span function that also takes the item into the index-based span callback a lazy grid
 * expects, fetching the item from items before delegating.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class PhotoLibraryItemSpan(
    private val span: (LazyGridItemSpanScope, Int, LocalPhotoItem) -> GridItemSpan,
    private val items: List<LocalPhotoItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
