/*
 * Holds the shared page padding and dark colors used by the cards and text. Three of the colors
 * alias the theme palette, so changing the theme changes them everywhere these names are used.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateMuted
import com.elritra.simikongjianliulanqi.ui.theme.PrivateSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateText

// 页面内容与卡片共用的间距和深色配色，取自 ui/theme 的调色板。
internal val PagePadding = 16.dp
internal val SurfaceDark = PrivateSurface
/**
 * This is the one color defined here rather than taken from the theme; cardSurface uses it for
 * every card outline.
 */
internal val BorderDark = Color(0x33F7EFE3)
internal val TextPrimary = PrivateText
internal val MutedText = PrivateMuted
