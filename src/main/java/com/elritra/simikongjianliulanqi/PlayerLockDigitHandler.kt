/*
 * Bundles the save callback with the error, setup-step, pin and confirm-pin state into an (Int) ->
 * Unit object, so each digit press is forwarded with all of them to
 * playerLockSettingsScreenInputDigit.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.MutableState

internal class PlayerLockDigitHandler(
    private val onSavePin: (String) -> Unit,
    private val error: MutableState<String>,
    private val setupStep: MutableState<PinSetupStep>,
    private val pin: MutableState<String>,
    private val confirmPin: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(digit: Int) {
        playerLockSettingsScreenInputDigit(onSavePin, error, setupStep, pin, confirmPin, digit)
    }
}
