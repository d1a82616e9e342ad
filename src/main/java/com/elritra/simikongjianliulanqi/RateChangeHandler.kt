/*
 * Handles a chosen playback rate in a fixed order. It applies the rate to the player controller
 * and records it in the shared Compose state. It then closes the rate panel and makes the player
 * controls visible again.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.MutableState

import com.elritra.simikongjianliulanqi.player.VlcPlayerController

internal class RateChangeHandler(
    private val controller: VlcPlayerController,
    private val playbackRate: MutableState<Float>,
    private val showRatePanel: MutableState<Boolean>,
    private val controlsVisible: MutableState<Boolean>
) : (Float) -> Unit {
    override operator fun invoke(rate: Float) {
        controller.setPlaybackRate(rate)
        playbackRate.value = rate
        showRatePanel.value = false
        controlsVisible.value = true
    }
}
