/*
 * Adapts a span function that takes a QuickSite into the index-based span callback of a lazy grid.
 * The grid's span scope is passed through unchanged, and the site is looked up by its index.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class WebGridSpanAt(
    private val span: (LazyGridItemSpanScope, QuickSite) -> GridItemSpan,
    private val items: List<QuickSite>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
