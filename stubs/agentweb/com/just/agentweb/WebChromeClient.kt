// Stand-in: com.just.agentweb's WebChromeClient (see AgentWeb.kt), here the plain android.webkit one.
package com.just.agentweb

open class WebChromeClient : android.webkit.WebChromeClient()
