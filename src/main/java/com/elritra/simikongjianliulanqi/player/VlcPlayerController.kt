/*
 * Plays one content URI at a time through LibVLC into an attached VLCVideoLayout, opening it as a
 * read-only file descriptor when possible and falling back to the URI itself. The player's event
 * listener and every control method copy playing state, length and time into the public fields,
 * then fire onStateChanged. Playback rate and scale mode live in fields, so they carry over to new
 * media and newly attached layouts. release() clears the callbacks, stops playback and frees the
 * player and LibVLC, so it should be the last call.
 */
package com.elritra.simikongjianliulanqi.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.DisplayManager
import org.videolan.libvlc.util.VLCVideoLayout

class VlcPlayerController(context: Context) {
    private val appContext = context.applicationContext
    private val activity = context as? Activity
    /**
     * Options turn off dropping late frames and skipping frames, and carry RTSP over TCP.
     */
    private val libVlc = LibVLC(
        appContext,
        listOf("--no-drop-late-frames", "--no-skip-frames", "--rtsp-tcp")
    )
    private val mediaPlayer = MediaPlayer(libVlc)
    /**
     * Only built when the context is an Activity. Otherwise attachViews gets null.
     */
    private val displayManager = activity?.let { DisplayManager(it, MutableLiveData(), false, false, false) }
    private var videoLayout: VLCVideoLayout? = null
    private var activeFileDescriptor: ParcelFileDescriptor? = null
    private var playbackRate = 1.0f
    private var videoScaleType = MediaPlayer.ScaleType.SURFACE_BEST_FIT

    var onStateChanged: (() -> Unit)? = null
    var onError: (() -> Unit)? = null

    var isPlaying: Boolean = false
        private set

    var duration: Long = 0L
        private set

    var position: Long = 0L
        private set

    val rate: Float
        get() = playbackRate

    init {
        // Each handled event ends in onStateChanged. The error branch skips syncProgress and only
        // marks playback stopped.
        mediaPlayer.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> {
                    isPlaying = true
                    syncProgress()
                    onStateChanged?.invoke()
                }
                MediaPlayer.Event.Paused,
                MediaPlayer.Event.Stopped,
                MediaPlayer.Event.EndReached -> {
                    isPlaying = false
                    syncProgress()
                    onStateChanged?.invoke()
                }
                MediaPlayer.Event.EncounteredError -> {
                    isPlaying = false
                    onError?.invoke()
                    onStateChanged?.invoke()
                }
                MediaPlayer.Event.TimeChanged,
                MediaPlayer.Event.LengthChanged -> {
                    syncProgress()
                    onStateChanged?.invoke()
                }
            }
        }
    }

    fun attach(layout: VLCVideoLayout) {
        // Reattaching the same layout would detach and reattach views for nothing, so it returns
        // early.
        if (videoLayout === layout) return
        detach()
        videoLayout = layout
        mediaPlayer.attachViews(layout, displayManager, false, false)
        applyVideoScale()
    }

    fun play(uri: Uri) {
        // The previous descriptor is closed first. The new one stays open in activeFileDescriptor
        // because Media reads from its raw descriptor until stop or the next play.
        closeActiveFileDescriptor()
        val descriptor = appContext.contentResolver.openFileDescriptor(uri, "r")
        activeFileDescriptor = descriptor

        val media = descriptor?.let {
            Media(libVlc, it.fileDescriptor)
        } ?: Media(libVlc, uri)

        media.setHWDecoderEnabled(true, false)
        mediaPlayer.media = media
        // The player has taken the media by now, so the local reference is released here.
        media.release()
        applyVideoScale()
        // The stored rate is applied again because setPlaybackRate skips the player when it has no
        // media.
        mediaPlayer.rate = playbackRate
        mediaPlayer.play()
    }

    fun togglePlayPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.play()
        }
        syncProgress()
        onStateChanged?.invoke()
    }

    fun seekTo(timeMs: Long) {
        // With duration 60000, 75000 becomes 60000 and -500 becomes 0. While duration is still 0
        // (unknown), only the lower bound applies.
        val target = if (duration > 0L) timeMs.coerceIn(0L, duration) else timeMs.coerceAtLeast(0L)
        mediaPlayer.setTime(target)
        syncProgress()
        onStateChanged?.invoke()
    }

    fun seekBy(deltaMs: Long) {
        // This uses the cached position, which only changes when syncProgress runs.
        seekTo(position + deltaMs)
    }

    fun setPlaybackRate(rate: Float) {
        playbackRate = rate
        if (mediaPlayer.hasMedia()) {
            mediaPlayer.rate = rate
        }
        onStateChanged?.invoke()
    }

    fun setFillScreen(fillScreen: Boolean) {
        videoScaleType = if (fillScreen) {
            MediaPlayer.ScaleType.SURFACE_FILL
        } else {
            MediaPlayer.ScaleType.SURFACE_BEST_FIT
        }
        applyVideoScale()
        onStateChanged?.invoke()
    }

    fun pause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        syncProgress()
        onStateChanged?.invoke()
    }

    fun stop() {
        mediaPlayer.stop()
        closeActiveFileDescriptor()
        syncProgress()
        onStateChanged?.invoke()
    }

    fun detach() {
        videoLayout = null
        mediaPlayer.detachViews()
    }

    fun release() {
        onStateChanged = null
        onError = null
        stop()
        detach()
        displayManager?.release()
        mediaPlayer.release()
        libVlc.release()
    }

    private fun closeActiveFileDescriptor() {
        // Errors from closing are ignored, and the field is cleared either way.
        runCatching { activeFileDescriptor?.close() }
        activeFileDescriptor = null
    }

    private fun syncProgress() {
        isPlaying = mediaPlayer.isPlaying
        // Negative length or time values are clamped to 0.
        duration = mediaPlayer.length.coerceAtLeast(0L)
        position = mediaPlayer.time.coerceAtLeast(0L)
    }

    private fun applyVideoScale() {
        mediaPlayer.setVideoScale(videoScaleType)
        // Resets zoom to 0 and clears the aspect ratio, so only the chosen scale type governs the
        // picture.
        mediaPlayer.scale = 0f
        mediaPlayer.aspectRatio = null
    }
}
