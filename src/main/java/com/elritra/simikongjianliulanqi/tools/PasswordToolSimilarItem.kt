/*
 * Shows the exclude-similar-characters row and, on click, flips excludeSimilar and regenerates the
 * password directly instead of going through updatePasswordOptions. No Context is held, so the
 * click lambda has no key to watch; it is built on first composition and read back from the
 * composer afterwards. The row's checkbox shows the flag read at the start of each composition.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Option: Exclude similar characters
 */
internal class PasswordToolSimilarItem(
    private val excludeSimilar: MutableState<Boolean>,
    private val length: MutableState<Int>,
    private val includeUpper: MutableState<Boolean>,
    private val includeLower: MutableState<Boolean>,
    private val includeNumbers: MutableState<Boolean>,
    private val includeSymbols: MutableState<Boolean>,
    private val symbolChars: MutableState<String>,
    private val password: MutableState<String>,
) {
    @Composable operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C946@32432L166,943@32303L309:ToolsScreen.kt#w4m7no")
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    1875434435, changed, -1,
                "com.elritra.simikongjianliulanqi.tools.PasswordTool.<anonymous>.<anonymous>.<anonymous> (ToolsScreen.kt:943)"
                    )
        }
        val checked = isSimilarExcluded(excludeSimilar)
        composer.startReplaceGroup(1353361344)
        sourceInformation(composer, "CC(remember):ToolsScreen.kt#9igjgp")
        var remembered = composer.rememberedValue()
        // Only an empty slot triggers construction; unlike the other option rows there is no
        // changedInstance check, so the same lambda object is kept for the life of this group.
        if (remembered === Composer.Empty) {
            // newValue is computed once and given both to setExcludeSimilar and to
            // regeneratePassword as newExcludeSimilar, so both calls see the same flipped value; a
            // stored true yields false for both.
            remembered = {
                val newValue = !isSimilarExcluded(excludeSimilar)
                setExcludeSimilar(excludeSimilar, newValue)
                    regeneratePassword(length, includeUpper, includeLower, includeNumbers, includeSymbols, excludeSimilar, symbolChars, password, newExcludeSimilar = newValue)
            }
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = remembered as () -> Unit
        composer.endReplaceGroup()
        OptionToggleRow("排除相似字符 (0/O/1/l)", checked, onToggle)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
