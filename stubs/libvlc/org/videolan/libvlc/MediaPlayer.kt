// Stand-in: org.videolan.libvlc's MediaPlayer (see LibVLC.kt). It keeps the player's state and sends
// the events at once; time moves only by setTime.
package org.videolan.libvlc

import org.videolan.libvlc.util.DisplayManager
import org.videolan.libvlc.util.VLCVideoLayout

class MediaPlayer(libVlc: LibVLC) {
    class Event(val type: Int) {
        companion object {
            const val Playing = 0x104
            const val Paused = 0x105
            const val Stopped = 0x106
            const val EndReached = 0x109
            const val EncounteredError = 0x10a
            const val TimeChanged = 0x10b
            const val LengthChanged = 0x111
        }
    }

    fun interface EventListener {
        fun onEvent(event: Event)
    }

    enum class ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL }

    private var listener: EventListener? = null
    private var position = 0L
    private var layout: VLCVideoLayout? = null

    var media: Media? = null
        set(value) {
            field = value
            isPlaying = false
            position = 0L
            send(Event.LengthChanged)
        }
    var isPlaying = false
        private set
    val time: Long get() = position
    val length: Long get() = media?.duration ?: 0L
    var rate = 1f
    var scale = 0f
    var aspectRatio: String? = null
    var videoScale = ScaleType.SURFACE_BEST_FIT
        private set

    fun setEventListener(listener: EventListener?) {
        this.listener = listener
    }

    fun hasMedia() = media != null

    fun play() {
        if (media == null || isPlaying) return
        isPlaying = true
        send(Event.Playing)
    }

    fun pause() {
        if (!isPlaying) return
        isPlaying = false
        send(Event.Paused)
    }

    fun stop() {
        if (media == null) return
        isPlaying = false
        position = 0L
        send(Event.Stopped)
    }

    fun setTime(time: Long) {
        position = time
        send(Event.TimeChanged)
    }

    fun setVideoScale(type: ScaleType) {
        videoScale = type
    }

    fun attachViews(layout: VLCVideoLayout, displayManager: DisplayManager?, subtitles: Boolean, textureView: Boolean) {
        this.layout = layout
    }

    fun detachViews() {
        layout = null
    }

    fun release() {
        listener = null
        media = null
    }

    private fun send(type: Int) = listener?.onEvent(Event(type))
}
