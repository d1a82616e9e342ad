/*
 * Builds random passwords from up to four character classes and keeps Compose option states and
 * the shown password in step. updatePasswordOptions checks and writes the class toggles, then
 * calls regeneratePassword, which reads the states and writes a fresh password into the password
 * state. The small accessors read or set a single state.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * One SecureRandom, adapted to Kotlin's Random, serves every choice and shuffle below.
 */
private val passwordRandom = SecureRandom().asKotlinRandom()

/** At least one character of each enabled, non-empty class; excludeSimilar drops 0/O/1/l from every class. */
internal fun generatePassword(
    length: Int, upper: Boolean, lower: Boolean, numbers: Boolean, symbols: Boolean, excludeSimilar: Boolean, symbolChars: String
): String {
    // Disabled classes drop out first, then similar characters are removed, then emptied classes
    // are dropped; e.g. numbers with excludeSimilar leaves "23456789", and symbols with an empty
    // set disappear.
    val pools = listOf(upper to "ABCDEFGHIJKLMNOPQRSTUVWXYZ", lower to "abcdefghijklmnopqrstuvwxyz", numbers to "0123456789", symbols to symbolChars)
        .filter { it.first }
        .map { (_, chars) -> if (excludeSimilar) chars.filterNot { it in "0O1l" } else chars }
        .filter { it.isNotEmpty() }
    if (pools.isEmpty()) return ""
    // A character found in two pools, such as a letter typed into the symbol set, is twice as
    // likely among the filler characters.
    val all = pools.joinToString("")
    // One of each class, the rest from all classes, shuffled
    val chars = pools.map { it.random(passwordRandom) } + List((length - pools.size).coerceAtLeast(0)) { all.random(passwordRandom) }
    // Length 16 with four classes gives 4 guaranteed plus 12 filler characters; a length below the
    // class count still yields one per class, e.g. length 2 gives 4 characters.
    return chars.shuffled(passwordRandom).joinToString("")
}

/** Applies a class toggle and regenerates; turning off the last enabled class is refused with a toast. */
internal fun updatePasswordOptions(
    context: Context, upper: MutableState<Boolean>, lower: MutableState<Boolean>, numbers: MutableState<Boolean>,
    symbols: MutableState<Boolean>, length: MutableState<Int>, similar: MutableState<Boolean>,
    chars: MutableState<String>, password: MutableState<String>,
    toggleUpper: Boolean = upper.value, toggleLower: Boolean = lower.value,
    toggleNumber: Boolean = numbers.value, toggleSymbol: Boolean = symbols.value,
) {
    // The toggles default to the current states, so a caller passes only the one it flips; if all
    // four end up off, no state is written.
    if (!toggleUpper && !toggleLower && !toggleNumber && !toggleSymbol) return context.toast("至少保留一种字符类型")
    // The states are written before regenerating because regeneratePassword reads them.
    upper.value = toggleUpper
    lower.value = toggleLower
    numbers.value = toggleNumber
    symbols.value = toggleSymbol
    regeneratePassword(length, upper, lower, numbers, symbols, similar, chars, password)
}

/** Regenerates from the current options; the named overrides win over the states. */
internal fun regeneratePassword(
    length: MutableState<Int>, upper: MutableState<Boolean>, lower: MutableState<Boolean>, numbers: MutableState<Boolean>,
    symbols: MutableState<Boolean>, similar: MutableState<Boolean>, chars: MutableState<String>,
    password: MutableState<String>,
    newExcludeSimilar: Boolean = similar.value, newSymbolChars: String = chars.value,
) {
    password.value = generatePassword(length.value, upper.value, lower.value, numbers.value, symbols.value, newExcludeSimilar, newSymbolChars)
}

internal fun isUpperIncluded(s: MutableState<Boolean>) = s.value
internal fun isLowerIncluded(s: MutableState<Boolean>) = s.value
internal fun isNumberIncluded(s: MutableState<Boolean>) = s.value
internal fun isSymbolIncluded(s: MutableState<Boolean>) = s.value
internal fun isSimilarExcluded(s: MutableState<Boolean>) = s.value
/**
 * These setters only write the state; a new password needs a separate regeneratePassword call.
 */
internal fun setExcludeSimilar(s: MutableState<Boolean>, value: Boolean) { s.value = value }
internal fun symbolCharsValue(s: MutableState<String>) = s.value
internal fun setSymbolChars(s: MutableState<String>, value: String) { s.value = value }
