package com.elritra.simikongjianliulanqi

import android.net.Uri

/**
 * A query that reads as a web address opens that address; any other text opens a web search.
 */
internal fun browserUrlFor(query: String): String {
    val text = query.trim()
    return when {
        text.startsWith("http://") || text.startsWith("https://") -> text
        ' ' !in text && Regex("^[\\w-]+(\\.[\\w-]+)+(:\\d+)?(/.*)?$").matches(text) -> "https://$text"
        else -> "https://www.baidu.com/s?wd=" + Uri.encode(text)
    }
}

/**
 * Records the query in the search history, newest first, and opens it in the browser page.
 */
internal fun openSearch(store: PrivateSpaceStore, query: String, onOpen: (AppPage) -> Unit) {
    if (query.isBlank()) return
    store.addSearch(query.trim())
    onOpen(AppPage.Browser(browserUrlFor(query)))
}
