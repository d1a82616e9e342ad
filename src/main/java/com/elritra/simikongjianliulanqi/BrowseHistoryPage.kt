/*
 * Lists the store's browse history, one row per entry. While the list has entries, the bar offers
 * a clear-all button. Tapping a row pushes a Browser page for that entry's URL through onOpen.
 * After clearing, a short toast confirms it.
 */
package com.elritra.simikongjianliulanqi

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * 浏览记录页：点一条重新打开该网页，右上角清空全部。
 */
@Composable
internal fun BrowseHistoryPage(store: PrivateSpaceStore, onBack: () -> Unit, onOpen: (AppPage) -> Unit) {
    val context = LocalContext.current
    val history = store.browseHistory
    Column(Modifier.fillMaxSize()) {
        AppNavBar(
            "浏览记录", NavLevel.Secondary, ArrowDirection.Left, onBack,
            rightIcon = Icons.Filled.DeleteSweep,
            rightContentDescription = "清空浏览记录",
            onRightClick = if (history.isEmpty()) null else {
                {
                    store.clearBrowse()
                    Toast.makeText(context, "浏览记录已清空", Toast.LENGTH_SHORT).show()
                }
            }
        )
        LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The placeholder is added before the items call; with zero entries that call adds no
            // rows, so only the placeholder shows.
            if (history.isEmpty()) item { ComposableSingletons.emptyBrowseHistory(this) }
            // No key is given, so rows are tracked by position; the content type helper is built
            // from a lambda that returns null.
            items(history.size, contentType = BrowseHistoryContentTypeLookup({ null }, history)) { index ->
                with(BrowseHistoryItem(history) { onOpen(AppPage.Browser(it.url)) }) { invoke(index) }
            }
        }
    }
}
