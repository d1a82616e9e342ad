package com.elritra.simikongjianliulanqi

import android.content.pm.ActivityInfo

import androidx.compose.runtime.DisposableEffectResult

internal class ScreenRestoreEffect(
    private val activity: MainActivity?
) : DisposableEffectResult {
    override fun dispose() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity?.window?.let { window ->
            val attributes = window.attributes
            // -1f clears the override so brightness follows the system again; a null activity
            // skips both resets.
            attributes.screenBrightness = -1f
            window.attributes = attributes
        }
    }
}
