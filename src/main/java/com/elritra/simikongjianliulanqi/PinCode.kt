/*
 * Turns a 4-digit PIN into a stored salt and hash, and checks entries against them. Also holds the
 * digit-by-digit rules of the unlock pad and of the two-step setup pad. The input functions only
 * change the MutableState values they are given, so the screens that own that state recompose from
 * them.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.MutableState
import java.security.MessageDigest
import java.security.SecureRandom

private const val PIN_LENGTH = 4

// 只保存随机盐和 SHA-256(盐 + PIN)，不保存 PIN 本身
internal fun newPinConfig(pin: String): PinConfig {
    // 16 random bytes become a 32-character hex salt.
    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.toHex()
    return PinConfig(salt, pinHash(salt, pin))
}

internal fun pinMatches(config: PinConfig, pin: String): Boolean = pinHash(config.salt, pin) == config.hash

private fun pinHash(salt: String, pin: String) =
    MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray()).toHex()

/**
 * Each byte becomes two lowercase hex digits, e.g. 0x0a gives "0a".
 */
private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

// 解锁：满 4 位即校验，错误时提示并清空
internal fun pinUnlockScreenInputDigit(
    onUnlock: (String) -> Boolean,
    pin: MutableState<String>,
    error: MutableState<String>,
    digit: Int
) {
    // After a correct fourth digit the PIN stays full, so further taps are ignored.
    if (pin.value.length >= PIN_LENGTH) return
    error.value = ""
    pin.value += digit
    if (pin.value.length == PIN_LENGTH && !onUnlock(pin.value)) {
        error.value = "密码错误，请重试"
        pin.value = ""
    }
}

// 设置：先输入再确认，两次不一致时从头开始
internal fun playerLockSettingsScreenInputDigit(
    onSavePin: (String) -> Unit,
    error: MutableState<String>,
    setupStep: MutableState<PinSetupStep>,
    pin: MutableState<String>,
    confirmPin: MutableState<String>,
    digit: Int
) {
    error.value = ""
    if (setupStep.value == PinSetupStep.Enter) {
        pin.value += digit
        if (pin.value.length == PIN_LENGTH) setupStep.value = PinSetupStep.Confirm
        return
    }
    // Once a matching confirmation is saved, the confirm field stays full and later digits do
    // nothing.
    if (confirmPin.value.length >= PIN_LENGTH) return
    confirmPin.value += digit
    if (confirmPin.value.length < PIN_LENGTH) return
    if (confirmPin.value == pin.value) {
        onSavePin(pin.value)
    } else {
        error.value = "两次输入不一致，请重新设置"
        setupStep.value = PinSetupStep.Enter
        pin.value = ""
        confirmPin.value = ""
    }
}

internal fun playerLockSettingsScreenDeleteDigit(
    error: MutableState<String>,
    setupStep: MutableState<PinSetupStep>,
    pin: MutableState<String>,
    confirmPin: MutableState<String>
) {
    error.value = ""
    // Deletes only within the current step; in Confirm an empty field stays empty and does not go
    // back to Enter.
    val current = if (setupStep.value == PinSetupStep.Enter) pin else confirmPin
    current.value = current.value.dropLast(1)
}
