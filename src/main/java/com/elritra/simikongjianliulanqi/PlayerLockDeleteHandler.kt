/*
 * Bundles the error, setup-step, pin and confirm-pin state into a no-argument callback that
 * forwards each delete press to playerLockSettingsScreenDeleteDigit.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.MutableState

internal class PlayerLockDeleteHandler(
    private val error: MutableState<String>,
    private val setupStep: MutableState<PinSetupStep>,
    private val pin: MutableState<String>,
    private val confirmPin: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        playerLockSettingsScreenDeleteDigit(error, setupStep, pin, confirmPin)
    }
}
