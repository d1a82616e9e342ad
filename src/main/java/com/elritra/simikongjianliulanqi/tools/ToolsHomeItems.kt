/*
 * Lays out tool cards as a two-column grid inside one lazy-list item. The list is split into
 * pairs, and each pair becomes a full-width row of equally weighted cards. Tapping a card passes
 * its destination to onOpen.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ToolsHomeItems(
    items: List<ToolItem>,
    onOpen: (ToolDestination) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // chunked(2) keeps the list order, and only the last chunk can hold a single item. For
        // example, five items give rows of 2, 2 and 1 cards, and an empty list draws no rows.
        items.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { item ->
                    ToolCard(
                        item = item,
                        modifier = Modifier.weight(1f),
                        onClick = { onOpen(item.destination) }
                    )
                }
                // Keeps a lone card in the last row at half width
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
