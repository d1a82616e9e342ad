/*
 * Shows the search page: a row with a back button, a text field and a search button, above a
 * LazyColumn of search history and a grid of recommended sites. The typed text lives in
 * rememberSaveable state. The keyboard's search action and the search button both hand it, with
 * the store and onOpen, to openSearch, and tapping a history record does the same with that
 * record's text. History is read from the store's Compose state, so adding, deleting or clearing
 * records recomposes the list. Tapping a site opens AppPage.Browser with its url directly, without
 * going through openSearch.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/**
 * 搜索页：输入框（网址直接打开，其他文字走搜索），搜索记录与推荐站点。
 */
@Composable
internal fun SearchPage(store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration.
    var text by rememberSaveable { mutableStateOf("") }
    val history = store.searchHistory
    val openSite: (QuickSite) -> Unit = { onOpen(AppPage.Browser(it.url)) }
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) { ComposableSingletons.backArrow(currentComposer, 0) }
            // imeAction Search puts a search key on the keyboard, and its onSearch runs the same
            // openSearch call as the button.
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.weight(1f).border(1.dp, BorderDark, RoundedCornerShape(26.dp)),
                placeholder = { Text("搜索或输入网址", color = MutedText, fontSize = 14.sp) },
                singleLine = true,
                shape = RoundedCornerShape(26.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { openSearch(store, text, onOpen) }),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = SurfaceDark.copy(alpha = 0.84f),
                    unfocusedContainerColor = SurfaceDark.copy(alpha = 0.84f),
                    focusedTextColor = TextPrimary,
                    unfocusedTextColor = TextPrimary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            // A clickable Text serves as the search button; clip comes before background and
            // clickable, so the fill and the ripple both follow the 20dp rounded shape.
            Text(
                text = "搜索",
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(PrivateAccent)
                    .clickable { openSearch(store, text, onOpen) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = PrivateBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // PagePadding applies on every side with 10dp between rows, for both the history and the
        // grid.
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // With no history, null is passed in place of the clear label.
            item { AllRecordsSectionHeader("搜索记录", if (history.isNotEmpty()) "清空" else null, store::clearSearch) }
            if (history.isEmpty()) {
                item { ComposableSingletons.emptySearchHistory(this) }
            } else {
                // Each record reopens its own text through openSearch; its delete action removes
                // every equal entry via deleteSearch.
                items(
                    history.size,
                    key = SearchItemsKey({ it!! }, history),
                    contentType = SearchItemsContentType(SearchItemsNullContentType, history)
                ) { SearchItemsBlock(history, { openSearch(store, it, onOpen) }, store::deleteSearch)(this, it) }
            }
            item { DesignSectionHeader(HomeSection.Web.title) }
            // heightIn(max = 480.dp) gives the grid a bounded height, which Compose requires for a
            // vertical lazy grid nested in a vertical LazyColumn. Eight sites at four per row make
            // two rows.
            item {
                // The outer list scrolls; the grid only lays the sites out four to a row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier.heightIn(max = 480.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    userScrollEnabled = false
                ) {
                    // Each site is keyed by url and takes one column, so the four fixed columns
                    // fill row by row.
                    items(
                        recommendedSites.size,
                        key = WebGridKeyAt({ it.url }, recommendedSites),
                        span = WebGridSpanAt({ _, _ -> GridItemSpan(1) }, recommendedSites),
                        contentType = WebGridContentTypeAt(WebGridNoKey, recommendedSites)
                    ) { WebGridItem(recommendedSites, openSite)(this, it) }
                }
            }
        }
    }
}
