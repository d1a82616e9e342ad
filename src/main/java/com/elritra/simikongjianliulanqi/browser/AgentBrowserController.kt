/*
 * Wraps one AgentWeb-hosted WebView tied to an Activity, building it on the first attach and
 * reusing it afterwards. A later attach moves the existing view into a different parent if needed,
 * and loads the URL only if it differs from the last one seen. Page start, page finish, main-frame
 * HTTP errors and title updates all report through one callback as url, title and loading flag.
 * Lifecycle calls forward to AgentWeb, and destroy clears all state so the next attach builds a
 * new one.
 */
package com.elritra.simikongjianliulanqi.browser

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

class AgentBrowserController(
    private val activity: Activity
) {

    /**
     * Null until the first attach and again after destroy; while it is null, most methods do
     * nothing or return false.
     */
    private var agentWeb: AgentWeb? = null
    private var container: FrameLayout? = null
    /**
     * Last URL requested or reported by the client; attach compares against it to decide whether
     * to load again.
     */
    private var currentUrl: String? = null
    /**
     * Set on page start and finish so that title callbacks can report the current loading state.
     */
    private var loading = false

    fun getWebView(): WebView? = agentWeb?.webCreator?.webView

    fun attach(
        parent: FrameLayout,
        initialUrl: String,
        onPageStateChanged: (url: String, title: String, loading: Boolean) -> Unit
    ) {
        val existing = agentWeb
        if (existing != null) {
            // Identity check: the view is only re-parented when attach is given a different
            // container object.
            if (container !== parent) {
                val webView = existing.webCreator.webView
                reattachWebView(parent, webView)
                container = parent
            }

            // onPageStarted and onPageFinished overwrite currentUrl, so after a redirect from A to
            // B, an attach with A loads A again.
            if (currentUrl != initialUrl) {
                loadUrl(initialUrl)
            }
            return
        }

        container = parent

        // The clients are set before go, so the first load of initialUrl already reports through
        // onPageStateChanged.
        val created = AgentWeb.with(activity)
            .setAgentWebParent(parent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebViewClient(createWebViewClient(onPageStateChanged))
            .setWebChromeClient(createWebChromeClient(onPageStateChanged))
            .createAgentWeb()
            .ready()
            .go(initialUrl)

        configureWebView(created.webCreator.webView)
        currentUrl = initialUrl
        agentWeb = created
    }

    fun loadUrl(url: String) {
        // Updated even when no AgentWeb exists, in which case nothing is loaded.
        currentUrl = url
        agentWeb?.urlLoader?.loadUrl(url)
    }

    fun reload(): Boolean {
        val webView = getWebView() ?: return false
        webView.reload()
        return true
    }

    fun canGoBack(): Boolean = getWebView()?.canGoBack() == true

    /**
     * Returns true only when a back step was taken; returns false when there is no web view or no
     * back history.
     */
    fun goBack(): Boolean {
        val webView = getWebView() ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    fun canGoForward(): Boolean = getWebView()?.canGoForward() == true

    /**
     * Unlike goBack, this reports nothing; it does nothing when there is no web view or no forward
     * history.
     */
    fun goForward() {
        getWebView()?.takeIf { it.canGoForward() }?.goForward()
    }

    fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
    }

    fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
    }

    /**
     * After this, attach treats the controller as new and creates a fresh AgentWeb in the given
     * parent.
     */
    fun destroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        container = null
        currentUrl = null
    }

    private fun reattachWebView(parent: FrameLayout, webView: WebView) {
        // A view can have only one parent, so it is removed from the old one first. The new
        // container is then cleared so that the web view is its only child.
        if (webView.parent !== parent) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            parent.removeAllViews()
            parent.addView(
                webView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun createWebViewClient(
        onPageStateChanged: (url: String, title: String, loading: Boolean) -> Unit
    ) = object : WebViewClient() {
        override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
            currentUrl = url
            // The loading flag is set before the callback, so a title that arrives during the load
            // reports true.
            loading = true
            onPageStateChanged(url.orEmpty(), webView.title.orEmpty(), true)
        }

        override fun onPageFinished(webView: WebView, url: String?) {
            currentUrl = url
            loading = false
            onPageStateChanged(url.orEmpty(), webView.title.orEmpty(), false)
        }

        override fun onReceivedHttpError(
            webView: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            // Subresource errors are ignored. Only a failing main document replaces the title with
            // the fixed text plus its status code, for example 404, and reports loading as false
            // without changing the loading field.
            if (request.isForMainFrame) {
                onPageStateChanged(
                    request.url.toString(),
                    "加载失败 ${errorResponse.statusCode}",
                    false
                )
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // Returning true stops the WebView from loading the request, so only http and https
            // navigations open in place. Other schemes, such as mailto, are not loaded.
            return !request.url.isEmbeddableHttpUrl()
        }
    }

    private fun createWebChromeClient(
        onPageStateChanged: (url: String, title: String, loading: Boolean) -> Unit
    ) = object : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView, title: String?) {
            // A title that comes while the page loads keeps the loading state.
            onPageStateChanged(webView.url.orEmpty(), title.orEmpty(), loading)
        }
    }

    private fun configureWebView(webView: WebView) {
        // Enables JavaScript, DOM storage and media playback without a user gesture, accepts
        // first- and third-party cookies, and allows mixed content in compatibility mode.
        webView.apply {
            AgentWebConfig.syncCookie("https://m.bilibili.com/index.html", "")
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.loadsImagesAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportMultipleWindows(false)
            settings.mediaPlaybackRequiresUserGesture = false
            settings.defaultTextEncodingName = "UTF-8"
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 13; Pixel 7 Pro) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/120.0.6099.144 Mobile Safari/537.36"

            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            setSaveEnabled(true)
        }
    }

    private fun Uri.isEmbeddableHttpUrl(): Boolean {
        // The comparison is case-sensitive. A null scheme, as in a relative URI, gives false.
        return scheme == "https" || scheme == "http"
    }
}
