package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

private val passwordRandom = SecureRandom().asKotlinRandom()

/**
 * Holds at least one character of each enabled class; excludeSimilar leaves 0/O/1/l out of every
 * class. Classes left empty (an empty symbol set) are skipped.
 */
internal fun generatePassword(
    length: Int,
    includeUpper: Boolean,
    includeLower: Boolean,
    includeNumbers: Boolean,
    includeSymbols: Boolean,
    excludeSimilar: Boolean,
    symbolChars: String
): String {
    val pools = listOf(
        includeUpper to "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
        includeLower to "abcdefghijklmnopqrstuvwxyz",
        includeNumbers to "0123456789",
        includeSymbols to symbolChars
    ).filter { it.first }
        .map { (_, chars) -> if (excludeSimilar) chars.filterNot { it in "0O1l" } else chars }
        .filter { it.isNotEmpty() }
    if (pools.isEmpty()) return ""
    val all = pools.joinToString("")
    // One of each class first, the rest from all classes, then shuffled so the classes don't sit in order
    val chars = pools.map { it.random(passwordRandom) } +
        List((length - pools.size).coerceAtLeast(0)) { all.random(passwordRandom) }
    return chars.shuffled(passwordRandom).joinToString("")
}

/**
 * Applies a class toggle and regenerates. Turning off the last enabled class is refused with a toast.
 */
internal fun updatePasswordOptions(
    context: Context,
    includeUpper: MutableState<Boolean>,
    includeLower: MutableState<Boolean>,
    includeNumbers: MutableState<Boolean>,
    includeSymbols: MutableState<Boolean>,
    length: MutableState<Int>,
    excludeSimilar: MutableState<Boolean>,
    symbolChars: MutableState<String>,
    password: MutableState<String>,
    toggleUpper: Boolean = includeUpper.value,
    toggleLower: Boolean = includeLower.value,
    toggleNumber: Boolean = includeNumbers.value,
    toggleSymbol: Boolean = includeSymbols.value,
) {
    if (!toggleUpper && !toggleLower && !toggleNumber && !toggleSymbol) {
        context.toast("至少保留一种字符类型")
        return
    }
    includeUpper.value = toggleUpper
    includeLower.value = toggleLower
    includeNumbers.value = toggleNumber
    includeSymbols.value = toggleSymbol
    regeneratePassword(length, includeUpper, includeLower, includeNumbers, includeSymbols, excludeSimilar, symbolChars, password)
}

/**
 * Regenerates from the current options; the named overrides win over the states.
 */
internal fun regeneratePassword(
    length: MutableState<Int>,
    includeUpper: MutableState<Boolean>,
    includeLower: MutableState<Boolean>,
    includeNumbers: MutableState<Boolean>,
    includeSymbols: MutableState<Boolean>,
    excludeSimilar: MutableState<Boolean>,
    symbolChars: MutableState<String>,
    password: MutableState<String>,
    newExcludeSimilar: Boolean = excludeSimilar.value,
    newSymbolChars: String = symbolChars.value,
) {
    password.value = generatePassword(
        length.value, includeUpper.value, includeLower.value, includeNumbers.value,
        includeSymbols.value, newExcludeSimilar, newSymbolChars
    )
}

internal fun isUpperIncluded(state: MutableState<Boolean>) = state.value
internal fun isLowerIncluded(state: MutableState<Boolean>) = state.value
internal fun isNumberIncluded(state: MutableState<Boolean>) = state.value
internal fun isSymbolIncluded(state: MutableState<Boolean>) = state.value
internal fun isSimilarExcluded(state: MutableState<Boolean>) = state.value
internal fun setExcludeSimilar(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun symbolCharsValue(state: MutableState<String>) = state.value
internal fun setSymbolChars(state: MutableState<String>, value: String) { state.value = value }
