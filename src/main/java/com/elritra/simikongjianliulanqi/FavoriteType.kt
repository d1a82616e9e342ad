package com.elritra.simikongjianliulanqi

/**
 * Only two kinds exist, so an exhaustive when needs just these branches.
 */
internal enum class FavoriteType {
    Video,
    Photo
}
