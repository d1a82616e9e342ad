/*
 * Hosts the web view of an AgentBrowserController inside a Compose page. A nav bar shows title and
 * URL, a progress bar appears while loading, and the page has a favorite toggle plus back, forward
 * and reload buttons. The controller reports URL, title and loading state through the file-level
 * callback. Each composition rebinds that callback, so it updates this page's state and adds
 * finished loads to the browse history. A PrivateSpaceBrowserController wrapping the agent
 * controller is passed to onBrowserReady when the effect starts, and the disposable built from
 * onBrowserClosed runs when it ends.
 */
package com.elritra.simikongjianliulanqi

import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.elritra.simikongjianliulanqi.browser.AgentBrowserController
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.MiuiLinearProgress
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

// attach keeps the clients of its first call, so they report through here to the browser page shown now.
private var browserPageState: (url: String, title: String, loading: Boolean) -> Unit = { _, _, _ -> }

/**
 * 浏览页：AgentBrowserController 的网页、标题与网址、加载条、前进后退刷新与收藏；打开过的网页记入浏览记录。
 */
@Composable
internal fun BrowserPage(
    agentController: AgentBrowserController,
    url: String,
    store: PrivateSpaceStore,
    onBrowserReady: (BrowserController) -> Unit,
    onBrowserClosed: (BrowserController) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on url, so opening a different address resets the shown URL, title and loading flag;
    // while url is unchanged they keep the values reported by the page.
    var pageUrl by remember(url) { mutableStateOf(url) }
    var title by remember(url) { mutableStateOf("") }
    var loading by remember(url) { mutableStateOf(false) }
    // Runs after every successful composition, so the shared callback always writes into the state
    // of this page's latest composition.
    SideEffect {
        // A report with a blank URL keeps the old pageUrl but still overwrites title and loading;
        // only reports with loading false can reach the history.
        browserPageState = { newUrl, newTitle, newLoading ->
            if (newUrl.isNotBlank()) pageUrl = newUrl
            title = newTitle
            loading = newLoading
            // One load reports several times; a page already newest in the history is not added again.
            if (!newLoading && newUrl.isNotBlank() && store.browseHistory.firstOrNull()?.url != newUrl) store.addBrowse(newTitle, newUrl)
        }
    }
    // Remembered per agentController and onClose, so a new onClose instance on recomposition
    // builds a new wrapper and restarts the effect below.
    val controller = remember(agentController, onClose) { PrivateSpaceBrowserController(agentController, onClose) }
    // onBrowserReady is called each time the effect starts; the disposable receives
    // onBrowserClosed and that same controller, so each start is paired with its own disposal.
    DisposableEffect(controller) {
        onBrowserReady(controller)
        PrivateSpaceBrowserDisposable(onBrowserClosed, controller)
    }
    // Read on each composition, so the icon, description and toast text follow the store as soon
    // as it changes.
    val favorite = store.isWebFavorite(pageUrl)
    Column(Modifier.fillMaxSize()) {
        // The toast text uses favorite as read before the toggle, so a page that was already a
        // favorite reports that it was removed.
        AppNavBar(
            title = title.ifBlank { "私密浏览" },
            level = NavLevel.Secondary,
            direction = ArrowDirection.Left,
            onBack = onClose,
            rightIcon = if (favorite) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
            rightContentDescription = if (favorite) "取消收藏" else "收藏网页",
            onRightClick = {
                store.toggleWebFavorite(title, pageUrl)
                Toast.makeText(context, if (favorite) "已取消收藏" else "已收藏", Toast.LENGTH_SHORT).show()
            },
            subtitle = pageUrl
        )
        // The bar shows a fixed 0.6 fraction, not real progress; it appears only while loading is
        // true.
        if (loading) MiuiLinearProgress(0.6f, Modifier.padding(horizontal = PagePadding))
        // factory runs when the view is created and passes url to attach. The report lambda
        // forwards to the file-level callback instead of capturing this composition's state, so
        // reports reach whichever composition set the callback last.
        AndroidView(
            factory = { FrameLayout(it).apply { agentController.attach(this, url) { u, t, l -> browserPageState(u, t, l) } } },
            modifier = Modifier.weight(1f).fillMaxWidth()
        )
        // The three buttons call the agent controller directly and do not touch pageUrl or title;
        // any change shows up through the next report.
        Row(Modifier.fillMaxWidth().background(SurfaceDark).padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            IconButton(onClick = { agentController.goBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "后退", tint = TextPrimary) }
            IconButton(onClick = { agentController.goForward() }) { Icon(Icons.AutoMirrored.Filled.ArrowForward, "前进", tint = TextPrimary) }
            IconButton(onClick = { agentController.reload() }) { Icon(Icons.Filled.Refresh, "刷新", tint = TextPrimary) }
        }
    }
}
