// Stand-in: com.just.agentweb's AgentWebConfig (see AgentWeb.kt); cookies go to the CookieManager.
package com.just.agentweb

import android.webkit.CookieManager

object AgentWebConfig {
    @JvmStatic
    fun syncCookie(url: String, cookies: String) {
        CookieManager.getInstance().apply {
            setCookie(url, cookies)
            flush()
        }
    }
}
