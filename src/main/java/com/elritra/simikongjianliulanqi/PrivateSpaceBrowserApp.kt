/*
 * Builds the whole app from one PrivateSpaceStore. While a PIN is set and not yet entered, only
 * the unlock screen shows; otherwise the app shows either the four-tab scaffold or the top page of
 * a stack. open pushes pages and back pops them, both are handed to every screen, and only the top
 * entry decides what is shown. Video and photo lists are loaded from the store's media folders and
 * shared by the tabs and library pages. Consent and the guide are drawn last, above whatever page
 * is current.
 */
package com.elritra.simikongjianliulanqi

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.browser.AgentBrowserController
import com.elritra.simikongjianliulanqi.tools.ToolsScreen
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/**
 * App root: consent, unlock and guide first, then the four tabs with the pages opened above them.
 */
@Composable
internal fun PrivateSpaceBrowserApp(
    agentController: AgentBrowserController,
    onBrowserReady: (BrowserController) -> Unit,
    onBrowserClosed: (BrowserController) -> Unit
) {
    val context = LocalContext.current
    val store = remember { PrivateSpaceStore(context) }
    // Starts unlocked only when no PIN is set; remember computes this once, so a PIN saved later
    // does not lock the running session.
    var unlocked by remember { mutableStateOf(store.pinConfig == null) }
    // rememberSaveable keeps the selected tab across configuration changes, while the page stack
    // below uses plain remember and is not saved.
    var tab by rememberSaveable { mutableStateOf(AppTab.Home) }
    val pages = remember { mutableStateListOf<AppPage>() }
    // Both lambdas are remembered so screens get the same instances; back does nothing on an empty
    // stack.
    val open: (AppPage) -> Unit = remember { { pages.add(it) } }
    val back: () -> Unit = remember { { pages.removeLastOrNull() } }
    val folders = store.mediaFolders
    // Reloaded only when the folders value changes; the photo list below is filtered to photo
    // folders the same way.
    val videos = remember(folders) { loadPrivateVideos(context, folders.filter { it.type == MediaFolderType.Video }) }
    val photos = remember(folders) { loadLocalPhotos(context, folders.filter { it.type == MediaFolderType.Photo }) }
    val pin = store.pinConfig
    Box(Modifier.fillMaxSize().background(PrivateBackground).systemBarsPadding()) {
        // The PIN is read from the store on each composition, so clearing it removes the lock even
        // while unlocked is false.
        if (pin != null && !unlocked) {
            PinUnlockScreen(pin) { unlocked = true }
        } else {
            // The last pushed page wins; with an empty stack the tab scaffold is shown.
            val page = pages.lastOrNull()
            // The browser page leaves back to MainActivity's callback, which asks its BrowserController.
            BackHandler(page != null && page !is AppPage.Browser, back)
            // Enabled only with no page open and a tab other than Home, so back first returns to
            // Home and only from there passes to other handlers.
            BackHandler(page == null && tab != AppTab.Home) { tab = AppTab.Home }
            when (page) {
                null -> Scaffold(
                    containerColor = PrivateBackground,
                    bottomBar = {
                        NavigationBar(containerColor = SurfaceDark) {
                            AppTab.entries.forEach {
                                NavigationBarItem(
                                    selected = tab == it,
                                    onClick = { tab = it },
                                    icon = { Icon(it.icon, contentDescription = null) },
                                    label = { Text(it.title) }
                                )
                            }
                        }
                    }
                ) { padding ->
                    Box(Modifier.padding(padding)) {
                        // Each tab gets the shared store and open; the Home and Album tabs also
                        // get the loaded video and photo lists.
                        when (tab) {
                            AppTab.Home -> HomeScreen(store, videos, photos, open)
                            AppTab.Player -> PlayerScreen(store, open)
                            AppTab.Album -> AlbumScreen(store, videos, photos, open)
                            AppTab.Profile -> ProfileScreen(store, open)
                        }
                    }
                }
                is AppPage.Search -> SearchPage(store, back, open)
                is AppPage.Browser -> BrowserPage(agentController, page.url, store, onBrowserReady, onBrowserClosed, back)
                is AppPage.AllRecords -> AllRecordsPage(store, back, open)
                is AppPage.BrowseHistoryList -> BrowseHistoryPage(store, back, open)
                is AppPage.WebFavoriteList -> WebFavoritesPage(store, back, open)
                is AppPage.FolderManager -> FolderManagerPage(store, back)
                is AppPage.VideoLibrary -> VideoLibraryPage(videos, store, back, open)
                is AppPage.PhotoLibrary -> PhotoLibraryPage(photos, store, back, open)
                is AppPage.Player -> PlayerPage(page.video, back)
                is AppPage.PhotoViewer -> PhotoViewerPage(page.photos, page.index, store, back)
                is AppPage.MediaFavorites -> MediaFavoritesPage(page.type, store, back, open)
                is AppPage.LockSettings -> LockSettingsPage(store, back)
                is AppPage.Tools -> ToolsScreen(back)
                is AppPage.Profile -> ProfileSubPageScreen(page.subPage, store, back, open)
            }
            // Drawn after the pages in the same Box so it covers them. Consent is asked first, and
            // the guide waits until consent is accepted.
            if (!store.consentAccepted) {
                // Declining finishes the Activity; a context that is not an Activity makes it do
                // nothing.
                PrivacyConsent(store::acceptConsent) { (context as? Activity)?.finish() }
            } else if (!store.guideShown) {
                OnboardingGuide(store::finishGuide)
            }
        }
    }
}

// 首次启动的隐私同意弹层，遮挡并拦截其后页面的触摸
@Composable
private fun PrivacyConsent(onAccept: () -> Unit, onDecline: () -> Unit) {
    // The dim layer fills the screen, and its pointer handler is keyed on Unit so it is installed
    // once for the overlay's lifetime.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.72f)).pointerInput(Unit, PrivacyConsentPointerHandler),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier.padding(PagePadding).fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(SurfaceDark)
                .border(1.dp, BorderDark, RoundedCornerShape(24.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text("隐私保护提示", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The body scrolls within at most 320 dp so the two buttons stay on screen when the
            // text is long.
            LazyColumn(Modifier.heightIn(max = 320.dp)) {
                item { ComposableSingletons.privacyConsentBody(this) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedButton(onClick = onDecline, modifier = Modifier.weight(1f)) { Text("不同意", color = MutedText) }
                Button(onClick = onAccept, modifier = Modifier.weight(1f)) { Text("同意") }
            }
        }
    }
}

// 只显示一次的新手引导
@Composable
private fun OnboardingGuide(onDone: () -> Unit) {
    // The guide image is cropped to fill the screen, and the start button sits at the bottom
    // centre over it.
    Box(Modifier.fillMaxSize().background(PrivateBackground).pointerInput(Unit, OnboardingGuidePointerHandler)) {
        Image(
            painter = painterResource(R.drawable.startup_guide_private_browser),
            contentDescription = "新手引导",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Button(onClick = onDone, modifier = Modifier.align(Alignment.BottomCenter).padding(32.dp)) { Text("开始使用") }
    }
}
