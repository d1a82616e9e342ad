/*
 * Lists three home sections in a fixed declaration order, each with a title string.
 */
package com.elritra.simikongjianliulanqi

internal enum class HomeSection(val title: String) {
    Web("网页推荐"),
    Favorites("网页收藏"),
    History("历史记录")
}
