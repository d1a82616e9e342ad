package com.elritra.simikongjianliulanqi

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object PrivacyConsentPointerHandler : PointerInputEventHandler {
    // Consumes every pointer event for as long as the handler is active.
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // The loop never exits by itself; it ends only when the pointer input coroutine is
            // cancelled.
            while (true) awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
