/*
 * Builds the special-symbols row, which combines an on/off toggle with an editable symbol set and
 * a reset action, all passed to SymbolCharSetRow. invoke reads the current flag and character
 * string, then fills three separate replace groups, one per callback, each fetching its remembered
 * lambda or storing a new one. Only the toggle depends on context; the edit and reset lambdas are
 * created once. Edit and reset both write symbolChars and then call regeneratePassword with the
 * same string as newSymbolChars.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Option: SymbolChar Set (with reset button)
 */
internal class PasswordToolSymbolItem(
    private val context: Context,
    private val includeSymbols: MutableState<Boolean>,
    private val symbolChars: MutableState<String>,
    private val includeUpper: MutableState<Boolean>,
    private val includeLower: MutableState<Boolean>,
    private val includeNumbers: MutableState<Boolean>,
    private val length: MutableState<Int>,
    private val excludeSimilar: MutableState<Boolean>,
    private val password: MutableState<String>,
) {
    @Composable operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C929@31839L84,932@31957L109,936@32094L157,925@31684L581:ToolsScreen.kt#w4m7no",
        )
        // Returns before tracing begins, so the trace pair below stays balanced on both paths.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    2007758180, changed, -1,
                "com.elritra.simikongjianliulanqi.tools.PasswordTool.<anonymous>.<anonymous>.<anonymous> (ToolsScreen.kt:925)"
                    )
        }
        val checked = isSymbolIncluded(includeSymbols)
        val chars = symbolCharsValue(symbolChars)

        // Toggle callback is cached and only rebuilt when the context instance changes
        composer.startReplaceGroup(1353342286)
        sourceInformation(composer, "CC(remember):ToolsScreen.kt#9igjgp")
        val contextChanged = composer.changedInstance(context)
        var rememberedToggle = composer.rememberedValue()
        if (contextChanged || rememberedToggle === Composer.Empty) {
            // The toggle flips includeSymbols based on its value at click time, routing through
            // updatePasswordOptions with context just like the letter and digit rows.
            rememberedToggle = {
                updatePasswordOptions(
                    context, includeUpper, includeLower, includeNumbers, includeSymbols, length,
                    excludeSimilar, symbolChars, password,
                    toggleSymbol = !isSymbolIncluded(includeSymbols),
                )
            }
            composer.updateRememberedValue(rememberedToggle)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = rememberedToggle as () -> Unit
        composer.endReplaceGroup()

        // Each callback lives in its own keyed replace group, and the three groups must stay in
        // this order so each rememberedValue call reads back the lambda stored for it.
        composer.startReplaceGroup(1353346087)
        sourceInformation(composer, "CC(remember):ToolsScreen.kt#9igjgp")
        var rememberedCharsChange = composer.rememberedValue()
        if (rememberedCharsChange === Composer.Empty) {
            // Receives the edited text from the row; it is written to symbolChars first and also
            // passed as newSymbolChars, so an edit to "abc" regenerates with exactly "abc".
            rememberedCharsChange = { newChars: String ->
                setSymbolChars(symbolChars, newChars)
                regeneratePassword(
                    length, includeUpper, includeLower, includeNumbers, includeSymbols,
                    excludeSimilar, symbolChars, password, newSymbolChars = newChars,
                )
            }
            composer.updateRememberedValue(rememberedCharsChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onCharsChange = rememberedCharsChange as (String) -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(1353350519)
        sourceInformation(composer, "CC(remember):ToolsScreen.kt#9igjgp")
        var rememberedReset = composer.rememberedValue()
        if (rememberedReset === Composer.Empty) {
            // Reset restores the fixed default set !@#$%^&*_-+=? the same way, storing it and
            // regenerating with it; the backslash only escapes the dollar sign inside the Kotlin
            // string.
            rememberedReset = {
                setSymbolChars(symbolChars, "!@#\$%^&*_-+=?")
                regeneratePassword(
                    length, includeUpper, includeLower, includeNumbers, includeSymbols,
                    excludeSimilar, symbolChars, password, newSymbolChars = "!@#\$%^&*_-+=?",
                )
            }
            composer.updateRememberedValue(rememberedReset)
        }
        @Suppress("UNCHECKED_CAST")
        val onReset = rememberedReset as () -> Unit
        composer.endReplaceGroup()

        SymbolCharSetRow(
            title = "特殊符号",
            checked = checked,
            chars = chars,
            onToggle = onToggle,
            onCharsChange = onCharsChange,
            onReset = onReset,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
