/*
 * Lays out the home page's web favorites as a two-column grid of one-line tiles, or shows a short
 * hint when there are none. A tap turns the favorite into a QuickSite and hands it to onOpenSite,
 * so opening it is the caller's job.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccentRose

/** 首页网页收藏，两列小块；点一块以收藏的标题和网址作为站点打开。 */
@Composable
internal fun WebFavoriteGrid(webFavorites: List<WebFavorite>, onOpenSite: (QuickSite) -> Unit) {
    // With no favorites only the hint is drawn and the grid is skipped.
    if (webFavorites.isEmpty()) return CompactEmptyState("暂无网页收藏，打开网页后点击顶部收藏按钮")
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Pairs favorites into rows, e.g. five favorites become rows of 2, 2 and 1.
        webFavorites.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                row.forEach { favorite ->
                    val name = favorite.title.ifBlank { favorite.url }
                    // A blank title falls back to the URL, and that same text becomes the
                    // QuickSite name.
                    Text(
                        name,
                        Modifier
                            .weight(1f)
                            .cardSurface()
                            .clickable { onOpenSite(QuickSite(name, favorite.url, favorite.url, Icons.Filled.Bookmark, listOf(PrivateAccent, PrivateAccentRose))) }
                            .padding(12.dp),
                        color = TextPrimary,
                        fontSize = 14.sp,
                        maxLines = 1
                    )
                }
                // A lone last tile gets an equal-weight spacer beside it, so it keeps half the
                // width instead of stretching across.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
