/*
 * Builds the app's Material 3 theme by choosing a color scheme from the dark flag and the
 * dynamic-color flag, then wrapping the content in MaterialTheme with that scheme and the shared
 * Typography. The two fixed schemes are built once, from the palette constants.
 */
package com.elritra.simikongjianliulanqi.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Any color role not listed here keeps the darkColorScheme default.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PrivateAccent,
    onPrimary = PrivateBackground,
    secondary = PrivateAccentRose,
    onSecondary = PrivateBackground,
    tertiary = PrivateSurfaceHigh,
    onTertiary = PrivateText,
    background = PrivateBackground,
    onBackground = PrivateText,
    surface = PrivateSurface,
    onSurface = PrivateText,
    surfaceVariant = PrivateSurfaceHigh,
    onSurfaceVariant = PrivateMuted
)

/**
 * Secondary, tertiary and the on-colors reuse the dark palette, and surfaceVariant is left at the
 * library default.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrivateLightAccent,
    onPrimary = PrivateText,
    secondary = PrivateAccentRose,
    onSecondary = PrivateBackground,
    tertiary = PrivateSurfaceHigh,
    onTertiary = PrivateText,
    background = PrivateLightBackground,
    onBackground = PrivateBackground,
    surface = PrivateLightSurface,
    onSurface = PrivateBackground
)

/**
 * Because dynamicColor defaults to false, the fixed schemes apply unless a caller opts in.
 */
@Composable
fun SimikongjianliulanqiTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme: ColorScheme = when {
        // Dynamic schemes need API 31 (S); on older devices the flag is ignored and the fixed
        // schemes are used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // For example, darkTheme true with dynamicColor false selects DarkColorScheme.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
