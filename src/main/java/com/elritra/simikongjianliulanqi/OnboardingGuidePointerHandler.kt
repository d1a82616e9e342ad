/*
 * Swallows pointer input: it loops forever awaiting pointer events and marks every change
 * consumed, so other handlers see them as already handled.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object OnboardingGuidePointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
            }
        }
    }
}
