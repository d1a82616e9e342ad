/*
 * Marks whether a media folder holds videos or photos.
 */
package com.elritra.simikongjianliulanqi

internal enum class MediaFolderType { Video, Photo }
