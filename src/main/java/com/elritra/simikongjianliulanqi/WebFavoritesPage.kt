/*
 * Shows the saved web favorites as a scrolling list under a secondary nav bar, with an empty hint
 * when there are none. Tapping a row goes to the browser page for its URL through onOpen, and each
 * row's remove button asks the store to toggle that favorite.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 网页收藏页：点一条打开该网页，行尾按钮取消收藏。
 */
@Composable
internal fun WebFavoritesPage(store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    val favorites = store.webFavorites
    // Only the URL reaches the browser page; here the title is only displayed.
    val openFavorite: (WebFavorite) -> Unit = { onOpen(AppPage.Browser(it.url)) }
    Column(Modifier.fillMaxSize()) {
        AppNavBar("网页收藏", NavLevel.Secondary, ArrowDirection.Left, onBack)
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The hint item is added only for an empty list, and the rows below then add nothing
            // because the count is zero.
            if (favorites.isEmpty()) item { WebFavoritesEmptyItem(onBack)(this) }
            items(
                favorites.size,
                key = WebFavoritesKeyAt({ it.url }, favorites),
                contentType = WebFavoritesContentTypeAt(WebFavoritesNoKey, favorites)
            ) { index ->
                val favorite = favorites[index]
                // Rows show the title, or the URL when the title is blank, with the URL as the
                // detail; removal sends the same title and URL to the store.
                HomeRecordRow(
                    title = favorite.title.ifBlank { favorite.url },
                    detail = favorite.url,
                    icon = Icons.Filled.Bookmark,
                    onClick = OpenFavoriteAction(openFavorite, favorite),
                    onRemove = { store.toggleWebFavorite(favorite.title, favorite.url) }
                )
            }
        }
    }
}
