/*
 * Describes one tools-home entry: its texts, its icon and the tool page it opens.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ToolItem(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val destination: ToolDestination
)
