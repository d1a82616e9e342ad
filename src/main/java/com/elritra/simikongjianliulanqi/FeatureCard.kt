/*
 * Describes a card with a title, a subtitle, a vector icon and a list of Compose colors for its
 * gradient.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class FeatureCard(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val gradient: List<Color>
)
