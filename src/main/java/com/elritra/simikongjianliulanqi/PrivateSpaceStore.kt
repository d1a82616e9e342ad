/*
 * Keeps the app's local records in the "private_space" SharedPreferences file and mirrors each one
 * in Compose state. Flags and the PIN are single keys. Each list is one JSON array string under
 * its own key, read once at construction through load. Every public mutator builds a whole new
 * list and passes it to an update method. That method sets the state first, so composables reading
 * the property recompose, then rewrites the full array through save. Setters are private, so state
 * and stored data only change together.
 */
package com.elritra.simikongjianliulanqi

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.json.JSONArray
import org.json.JSONObject

/**
 * 本机数据仓库：SharedPreferences 中以 JSON 保存，读入 Compose 状态，每次修改立即写回。
 * Lists are kept newest first.
 */
internal class PrivateSpaceStore(context: Context) {
    private val prefs = context.getSharedPreferences("private_space", Context.MODE_PRIVATE)

    var consentAccepted by mutableStateOf(prefs.getBoolean("consent", false))
        private set
    var guideShown by mutableStateOf(prefs.getBoolean("guide", false))
        private set
    /**
     * Null when no "pin" key is stored; otherwise the object must hold both "salt" and "hash", or
     * getString throws during construction.
     */
    var pinConfig by mutableStateOf(
        prefs.getString("pin", null)?.let { JSONObject(it) }?.let { PinConfig(it.getString("salt"), it.getString("hash")) }
    )
        private set
    var searchHistory by mutableStateOf(load("search") { it.getString("q") })
        private set
    var browseHistory by mutableStateOf(load("browse") { BrowseHistory(it.getString("title"), it.getString("url"), it.getLong("at")) })
        private set
    var webFavorites by mutableStateOf(load("web") { WebFavorite(it.getString("title"), it.getString("url"), it.getLong("at")) })
        private set
    /**
     * Types are stored by enum name, so a stored name that is no longer in MediaFolderType makes
     * valueOf throw while loading.
     */
    var mediaFolders by mutableStateOf(load("folders") {
        MediaFolder(it.getString("uri"), it.getString("name"), MediaFolderType.valueOf(it.getString("type")), it.getLong("at"), it.getLong("used"))
    })
        private set
    var favoriteMedia by mutableStateOf(load("media") {
        FavoriteMedia(it.getString("uri"), it.getString("name"), FavoriteType.valueOf(it.getString("type")), it.getLong("at"), it.getLong("size"), it.getString("folder"))
    })
        private set

    fun acceptConsent() {
        consentAccepted = true
        prefs.edit().putBoolean("consent", true).apply()
    }

    fun finishGuide() {
        guideShown = true
        prefs.edit().putBoolean("guide", true).apply()
    }

    fun savePin(config: PinConfig) {
        pinConfig = config
        prefs.edit().putString("pin", JSONObject().put("salt", config.salt).put("hash", config.hash).toString()).apply()
    }

    // 同一查询只保留一条，最新的排在最前
    fun addSearch(query: String) = updateSearch(listOf(query) + searchHistory.filter { it != query })

    fun deleteSearch(query: String) = updateSearch(searchHistory.filter { it != query })

    fun clearSearch() = updateSearch(emptyList())

    /**
     * Entries are not de-duplicated: visiting the same url twice leaves two entries, with the
     * newer one first.
     */
    fun addBrowse(title: String, url: String) =
        updateBrowse(listOf(BrowseHistory(title, url, System.currentTimeMillis())) + browseHistory)

    fun clearBrowse() = updateBrowse(emptyList())

    fun isWebFavorite(url: String) = webFavorites.any { it.url == url }

    /**
     * Favorites are matched by url alone. If any favorite has this url, all entries with it are
     * removed; otherwise a new entry stamped with the current time is put first.
     */
    fun toggleWebFavorite(title: String, url: String) = updateWeb(
        if (isWebFavorite(url)) webFavorites.filter { it.url != url }
        else listOf(WebFavorite(title, url, System.currentTimeMillis())) + webFavorites
    )

    fun clearWebFavorites() = updateWeb(emptyList())

    /**
     * A folder is identified by uri plus type, so the same uri with another type stays a separate
     * entry. Re-adding a folder drops the old copy and puts a fresh one first, with addedAt equal
     * to lastUsedAt.
     */
    fun addFolder(uri: String, name: String, type: MediaFolderType) {
        val now = System.currentTimeMillis()
        updateFolders(listOf(MediaFolder(uri, name, type, now, now)) + mediaFolders.filter { it.uri != uri || it.type != type })
    }

    /**
     * Matches with ==, so the argument must equal the stored entry in every field. List order is
     * kept and only lastUsedAt changes.
     */
    fun useFolder(folder: MediaFolder) =
        updateFolders(mediaFolders.map { if (it == folder) it.copy(lastUsedAt = System.currentTimeMillis()) else it })

    fun removeFolder(folder: MediaFolder) = updateFolders(mediaFolders.filter { it != folder })

    fun clearFolders() = updateFolders(emptyList())

    /**
     * When isFavorite reports a match, every entry with the same uri and type is removed;
     * otherwise item is put first with its own addedAt.
     */
    fun toggleFavoriteMedia(item: FavoriteMedia) = updateMedia(
        if (item.uri.isFavorite(item.type, favoriteMedia)) favoriteMedia.filter { it.uri != item.uri || it.type != item.type }
        else listOf(item) + favoriteMedia
    )

    fun clearFavoriteMedia() = updateMedia(emptyList())

    private fun updateSearch(list: List<String>) {
        searchHistory = list
        save("search", list) { JSONObject().put("q", it) }
    }

    private fun updateBrowse(list: List<BrowseHistory>) {
        browseHistory = list
        save("browse", list) { JSONObject().put("title", it.title).put("url", it.url).put("at", it.visitedAt) }
    }

    private fun updateWeb(list: List<WebFavorite>) {
        webFavorites = list
        save("web", list) { JSONObject().put("title", it.title).put("url", it.url).put("at", it.addedAt) }
    }

    private fun updateFolders(list: List<MediaFolder>) {
        mediaFolders = list
        save("folders", list) {
            JSONObject().put("uri", it.uri).put("name", it.name).put("type", it.type.name).put("at", it.addedAt).put("used", it.lastUsedAt)
        }
    }

    private fun updateMedia(list: List<FavoriteMedia>) {
        favoriteMedia = list
        save("media", list) {
            JSONObject().put("uri", it.uri).put("name", it.name).put("type", it.type.name).put("at", it.addedAt)
                .put("size", it.size).put("folder", it.folder)
        }
    }

    /**
     * A missing key yields "[]", so the first launch gives an empty list; read maps each element
     * in stored order.
     */
    private fun <T> load(key: String, read: (JSONObject) -> T): List<T> {
        val array = JSONArray(prefs.getString(key, "[]"))
        return List(array.length()) { read(array.getJSONObject(it)) }
    }

    private fun <T> save(key: String, list: List<T>, write: (T) -> JSONObject) {
        prefs.edit().putString(key, JSONArray(list.map(write)).toString()).apply()
    }
}
