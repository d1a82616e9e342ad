/*
 * Bundles one home action's title, subtitle, vector icon, nullable Int iconRes and the callback
 * run on click.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.ui.graphics.vector.ImageVector

internal data class HomeActionSpec(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val iconRes: Int?,
    val onClick: () -> Unit
)
