package com.elritra.simikongjianliulanqi

/**
 * True when this uri is saved among the favorites of the given type.
 */
internal fun String.isFavorite(type: FavoriteType, favoriteMedia: List<FavoriteMedia>): Boolean =
    favoriteMedia.any { it.uri == this && it.type == type }
