// Stand-in: com.just.agentweb's WebViewClient (see AgentWeb.kt), here the plain android.webkit one.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
