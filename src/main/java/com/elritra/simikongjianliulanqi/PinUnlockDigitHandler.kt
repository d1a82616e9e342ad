/*
 * Packages the unlock callback and the pin and error state into an (Int) -> Unit object that
 * forwards each entered digit to pinUnlockScreenInputDigit.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.MutableState

internal class PinUnlockDigitHandler(
    private val onUnlock: (String) -> Boolean,
    private val pin: MutableState<String>,
    private val error: MutableState<String>,
) : (Int) -> Unit {
    override fun invoke(digit: Int) {
        pinUnlockScreenInputDigit(onUnlock, pin, error, digit)
    }
}
