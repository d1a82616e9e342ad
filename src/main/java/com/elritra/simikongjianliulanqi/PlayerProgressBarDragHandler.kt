/*
 * Turns horizontal drags on a progress bar into playback positions. Each drag event maps the
 * pointer x against the width in widthPx to a value in 0..duration and stores it in dragPosition
 * for display. onSeek receives that value only when the drag ends, and onDraggingChanged brackets
 * the gesture with true and false.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 进度条拖动手势处理器。
 * 接收者为 PointerInputScope，可直接调用 detectDragGestures。
 */
internal class PlayerProgressBarDragHandler(
    private val duration: Long,
    private val onDraggingChanged: (Boolean) -> Unit,
    private val widthPx: MutableState<Int>,
    private val dragPosition: MutableState<Long?>,
    private val onSeek: (Long) -> Unit
) : PointerInputEventHandler {

    // 将横向坐标按进度条宽度换算为播放位置
    private fun positionAt(x: Float): Long =
        (duration * (x / widthPx.value).coerceIn(0f, 1f)).toLong()

    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { offset ->
                if (duration > 0) {
                    // When duration is 0 or less, no position is stored, so the end handler finds
                    // null and skips onSeek.
                    onDraggingChanged(true)
                    // For example, with duration 60000 and width 600, x=150 gives
                    // 60000*0.25=15000, and x past either edge clamps to 0 or 60000.
                    dragPosition.value = positionAt(offset.x)
                }
            },
            onDragEnd = {
                dragPosition.value?.let(onSeek)
                dragPosition.value = null
                onDraggingChanged(false)
            },
            onDragCancel = {
                dragPosition.value = null
                onDraggingChanged(false)
            },
            onDrag = { change, _ ->
                change.consume()
                if (duration > 0) {
                    dragPosition.value = positionAt(change.position.x)
                }
            }
        )
    }
}
