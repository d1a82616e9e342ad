package com.elritra.simikongjianliulanqi

import android.content.pm.ActivityInfo
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult

internal class ScreenRestoreEffect(
    private val activity: MainActivity?
) : DisposableEffectResult {
    override fun dispose() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity?.window?.let { window ->
            val attributes = window.attributes
            // BRIGHTNESS_OVERRIDE_NONE clears the override so brightness follows the system again; a
            // null activity skips both resets.
            attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = attributes
        }
    }
}
