/*
 * Names the two kinds of media that FavoriteMedia.type can hold.
 */
package com.elritra.simikongjianliulanqi

enum class FavoriteType {
    Video,
    Photo
}
