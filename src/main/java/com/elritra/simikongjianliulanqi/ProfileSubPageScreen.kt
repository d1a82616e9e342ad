/*
 * Renders the sub-pages opened from the profile tab. The two legal pages show a bundled HTML asset
 * in a WebView, keyed by its url, with a nav-bar button that jumps to the other document. Every
 * other sub-page is a LazyColumn whose content depends on subPage. The clean-data page reads
 * counts from the store and wires its clear actions to it, while the browser-cache action goes
 * through clearBrowserCache. LegalDocumentView records its WebView in a holder whose callback
 * destroys it when passed null.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.MiuiLinearProgress
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * Fixed notes for the incognito page, each drawn as one list row via staticTexts.
 */
private val incognitoNotes = listOf(
    "私密窗口的 Cookie 与系统浏览器隔离，不会同步到其他应用。",
    "浏览记录、搜索记录和收藏只保存在本机，可在“清理数据”中随时清空。",
    "清理浏览缓存会删除网页缓存、Cookie 和网页存储。"
)

private val permissionNotes = listOf(
    "网络：打开网页和搜索时访问网络，本应用不上传您的浏览与媒体数据。",
    "媒体文件夹：通过系统文件夹选择器由您授权，只读取您选择的目录。",
    "相册保存：图片压缩和水印的结果在您点击保存时写入系统相册。"
)

/**
 * 隐私页打开的子页面：清理数据、无痕浏览、权限说明、隐私政策、用户协议和关于。
 */
@Composable
internal fun ProfileSubPageScreen(
    subPage: ProfileSubPage,
    store: PrivateSpaceStore,
    onBack: () -> Unit,
    onOpen: (AppPage) -> Unit
) {
    val context = LocalContext.current
    val openSubPage: (ProfileSubPage) -> Unit = { onOpen(AppPage.Profile(it)) }
    // Only the two legal sub-pages get a document; for the rest it is null and the list branch
    // below is used.
    val document = when (subPage) {
        ProfileSubPage.PrivacyPolicy -> LegalDocumentPage(subPage.title, "file:///android_asset/privacy_policy.html")
        ProfileSubPage.UserAgreement -> LegalDocumentPage(subPage.title, "file:///android_asset/user_agreement.html")
        else -> null
    }
    // 两份文档互相链接
    val otherDocument = if (subPage == ProfileSubPage.PrivacyPolicy) ProfileSubPage.UserAgreement else ProfileSubPage.PrivacyPolicy
    Column(Modifier.fillMaxSize()) {
        // The right icon appears only for documents; on other pages otherDocument falls back to
        // the privacy policy.
        AppNavBar(
            subPage.title, NavLevel.Secondary, ArrowDirection.Left, onBack,
            rightIcon = if (document != null) Icons.Filled.Description else null,
            rightContentDescription = otherDocument.title,
            onRightClick = { openSubPage(otherDocument) }
        )
        // key(document.url) makes a switch between the two documents drop the old
        // LegalDocumentView and its remembered state instead of reusing them.
        if (document != null) key(document.url) { LegalDocumentView(document) }
        else LazyColumn(contentPadding = PaddingValues(PagePadding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (subPage) {
                ProfileSubPage.CleanData -> {
                    item {
                        // Shows one summary line built from the current list sizes, rendered as
                        // index 0 of its one-element list.
                        StaticTextItem(
                            listOf("网页收藏 ${store.webFavorites.size} 项 · 媒体收藏 ${store.favoriteMedia.size} 项 · 文件夹记录 ${store.mediaFolders.size} 个")
                        )(this, 0)
                    }
                    // Only the cache action gets its clearing code inline; the other three receive
                    // a store method and the context.
                    item { with(ClearBrowserCacheAction { clearBrowserCache(context) }) { invoke() } }
                    item { with(ClearWebFavoritesAction(store::clearWebFavorites, context)) { invoke() } }
                    item { with(ClearFavoriteMediaAction(store::clearFavoriteMedia, context)) { invoke() } }
                    item { with(ClearMediaFoldersAction(store::clearFolders, context)) { invoke() } }
                }
                ProfileSubPage.Incognito -> {
                    item { IncognitoProtectionCard() }
                    staticTexts(incognitoNotes)
                }
                ProfileSubPage.Permission -> staticTexts(permissionNotes)
                else -> {
                    // Covers About and any other sub-page without its own branch: the app icon,
                    // the app name and the version from BuildConfig, followed by shortcut rows.
                    item {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painterResource(R.mipmap.app_icon),
                                contentDescription = null,
                                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(18.dp))
                            )
                            Text(stringResource(R.string.app_name), color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Text("版本 ${BuildConfig.VERSION_NAME}", color = MutedText, fontSize = 13.sp)
                        }
                    }
                    item { AboutScreenFolderItem { onOpen(AppPage.FolderManager) }(this) }
                    item { AboutScreenLockItem { onOpen(AppPage.LockSettings) }(this) }
                    item { ProfileMenuItem("无痕浏览", Icons.Filled.VisibilityOff, { openSubPage(ProfileSubPage.Incognito) }) }
                    item { ProfileMenuItem("用户协议", Icons.Filled.Description, { openSubPage(ProfileSubPage.UserAgreement) }) }
                    item { ProfileMenuItem("隐私政策", Icons.Filled.Policy, { openSubPage(ProfileSubPage.PrivacyPolicy) }) }
                }
            }
        }
    }
}

/**
 * One StaticTextItem serves every row; each index is drawn through it, with keys and content types
 * derived from the same texts list.
 */
private fun LazyListScope.staticTexts(texts: List<String>) {
    val textItem = StaticTextItem(texts)
    items(
        texts.size,
        key = StaticTextItemKey({ it!! }, texts),
        contentType = StaticTextItemContentType(StaticTextItemsNull, texts)
    ) { textItem(this, it) }
}

// 清理网页缓存、Cookie 和网页存储；ClearBrowserCacheAction 本身不提示
private fun clearBrowserCache(context: Context) {
    // A throwaway WebView exists only to call clearCache(true), which clears the app-wide WebView
    // cache including disk files; it is destroyed at once.
    WebView(context).apply { clearCache(true) }.destroy()
    // With a null callback, removal runs without waiting, so the toast below can appear before the
    // cookies are gone.
    CookieManager.getInstance().removeAllCookies(null)
    WebStorage.getInstance().deleteAllData()
    Toast.makeText(context, "浏览缓存已清理", Toast.LENGTH_SHORT).show()
}

// 随应用附带的文档页，加载时显示进度条；离开时销毁 WebView
@Composable
private fun LegalDocumentView(document: LegalDocumentPage) {
    // Starts true, so the progress bar shows until something sets it false; this state is handed
    // to WebLoadingClient.
    val isLoading = remember { mutableStateOf(true) }
    val holder = remember { mutableStateOf<WebView?>(null) }
    // A non-null view is recorded. Null means tear-down: the recorded WebView is destroyed and the
    // holder is cleared.
    val onWebViewReady: (WebView?) -> Unit = { view ->
        if (view == null) holder.value?.destroy()
        holder.value = view
    }
    // Keyed on the url, so the disposer is rebuilt when the document changes.
    DisposableEffect(document.url) { WebViewDisposer(onWebViewReady) }
    Box(Modifier.fillMaxSize()) {
        // factory runs once, when the view is first created: the WebView gets its client, starts
        // loading, and is then registered in holder.
        AndroidView(
            factory = {
                WebView(it).apply {
                    webViewClient = WebLoadingClient(isLoading)
                    loadUrl(document.url)
                }.also(onWebViewReady)
            },
            modifier = Modifier.fillMaxSize().semantics { contentDescription = document.title }
        )
        // Progress is a fixed 0.3f shown while loading, not the page's real progress.
        if (isLoading.value) MiuiLinearProgress(progress = 0.3f, modifier = Modifier.fillMaxWidth())
    }
}
