/*
 * When its effect is disposed, it reports that the WebView is gone by passing null to the
 * callback.
 */
package com.elritra.simikongjianliulanqi

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

internal class WebViewDisposer(
    private val onWebViewReady: (WebView?) -> Unit
) : DisposableEffectResult {
    override fun dispose() = onWebViewReady(null)
}
