/*
 * Sort options for media, each carrying a Chinese title string.
 */
package com.elritra.simikongjianliulanqi

internal enum class MediaSortType(val title: String) {
    Latest("最新"),
    Name("名称"),
    Size("大小")
}
