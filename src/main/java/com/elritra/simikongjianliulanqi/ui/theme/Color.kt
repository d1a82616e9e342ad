package com.elritra.simikongjianliulanqi.ui.theme

import androidx.compose.ui.graphics.Color

val PrivateAccent = Color(0xFFC49B68)
val PrivateAccentRose = Color(0xFF8B2F54)
val PrivateBackground = Color(0xFF110814)
val PrivateSurface = Color(0xFF1A0E1F)
val PrivateSurfaceHigh = Color(0xFF2A1731)
val PrivateText = Color(0xFFF7EFE3)
val PrivateMuted = Color(0xFFB6A4AF)

/**
 * PrivateLightAccent and PrivateAccentRose share one value, but changing one leaves the other
 * unchanged.
 */
val PrivateLightAccent = Color(0xFF8B2F54)
val PrivateLightSurface = Color(0xFFF6EEF2)
val PrivateLightBackground = Color(0xFFF1E6EC)
