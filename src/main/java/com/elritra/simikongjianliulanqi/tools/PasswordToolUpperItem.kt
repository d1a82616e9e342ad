/*
 * Produces the uppercase-letters row: it shows the includeUpper flag through OptionToggleRow and
 * sends clicks to updatePasswordOptions with the context and every generator state. The click
 * handler lives in the composer's remembered slot and is also built on first composition, when
 * that slot is empty. Recompositions that change only option values therefore reuse the same
 * lambda.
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
 * Option: Uppercase letters
 */
internal class PasswordToolUpperItem(
    private val context: Context,
    private val includeUpper: MutableState<Boolean>,
    private val includeLower: MutableState<Boolean>,
    private val includeNumbers: MutableState<Boolean>,
    private val includeSymbols: MutableState<Boolean>,
    private val length: MutableState<Int>,
    private val excludeSimilar: MutableState<Boolean>,
    private val symbolChars: MutableState<String>,
    private val password: MutableState<String>,
) {
    @Composable operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C901@31042L80,898@30921L215:ToolsScreen.kt#w4m7no")
        // When nothing relevant changed and the composer is skipping, the group is skipped and
        // invoke returns before any tracing, keeping traceEventStart and traceEventEnd matched.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    -1890237881, changed, -1,
                "com.elritra.simikongjianliulanqi.tools.PasswordTool.<anonymous>.<anonymous>.<anonymous> (ToolsScreen.kt:898)"
                    )
        }
        val checked = isUpperIncluded(includeUpper)
        // Toggle callback is cached and only rebuilt when the context instance changes
        composer.startReplaceGroup(1353316778)
        sourceInformation(composer, "CC(remember):ToolsScreen.kt#9igjgp")
        val contextChanged = composer.changedInstance(context)
        var remembered = composer.rememberedValue()
        if (contextChanged || remembered === Composer.Empty) {
            // Because isUpperIncluded runs inside the lambda, the flip uses the flag current at
            // the click; with includeUpper false, the call passes toggleUpper = true.
            remembered = {
                updatePasswordOptions(
                    context, includeUpper, includeLower, includeNumbers, includeSymbols, length,
                    excludeSimilar, symbolChars, password,
                    toggleUpper = !isUpperIncluded(includeUpper),
                )
            }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = remembered as () -> Unit
        // Closes the replace group opened above before OptionToggleRow composes, so the row's own
        // groups sit outside the cached-callback group.
        composer.endReplaceGroup()
        OptionToggleRow("大写字母 (A-Z)", checked, onToggle)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
