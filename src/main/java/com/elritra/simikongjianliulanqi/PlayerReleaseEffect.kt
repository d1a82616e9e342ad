/*
 * A Compose DisposableEffect result that releases the player controller when the effect leaves
 * composition. After this, the controller should not be used again.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.DisposableEffectResult

import com.elritra.simikongjianliulanqi.player.VlcPlayerController

internal class PlayerReleaseEffect(private val controller: VlcPlayerController) : DisposableEffectResult {
    override fun dispose() {
        controller.release()
    }
}
