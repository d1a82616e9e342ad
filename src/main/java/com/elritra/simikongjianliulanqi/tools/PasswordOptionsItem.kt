/*
 * Dropdown for password length. Selecting a length stores it and regenerates the password at once,
 * using the new length and every other current option.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.PasswordOptionsItem(
    length: MutableState<Int>,
    includeUpper: MutableState<Boolean>,
    includeLower: MutableState<Boolean>,
    includeNumbers: MutableState<Boolean>,
    includeSymbols: MutableState<Boolean>,
    excludeSimilar: MutableState<Boolean>,
    symbolChars: MutableState<String>,
    password: MutableState<String>
) {
    // Options come from PasswordLengthOptions, each labelled with a 位 suffix. generatePassword
    // takes positional arguments, so their order must match its parameters: length, upper, lower,
    // numbers, symbols, exclude-similar, symbol set.
    GoogleSingleSelectDropdown(
        label = "密码长度",
        selectedLabel = "${length.value}位",
        options = PasswordLengthOptions,
        optionLabel = { "${it}位" },
        selectedOption = length.value,
        onOptionSelected = {
            length.value = it
            // Regenerate with the new length, keeping the other current options
            password.value = generatePassword(
                it,
                includeUpper.value,
                includeLower.value,
                includeNumbers.value,
                includeSymbols.value,
                excludeSimilar.value,
                symbolChars.value
            )
        }
    )
}
