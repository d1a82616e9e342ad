/*
 * Shortcut site entry: name, URL, description, vector icon, gradient colors and an optional
 * resource id.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class QuickSite(val name: String, val url: String, val description: String, val icon: ImageVector, val gradient: List<Color>, val iconRes: Int? = null)
