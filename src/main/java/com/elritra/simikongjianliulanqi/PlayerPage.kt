/*
 * Plays one video through VlcPlayerController into a VLCVideoLayout and lays a tappable control
 * layer over it. The controller's state callback copies playing state, position, duration and rate
 * into Compose state, which drives the play icon, time text and progress bar. Taps and drags on
 * the controls go back to the controller. The first effect starts playback and its result releases
 * the player when the page leaves. The second effect hands screen restoring to
 * ScreenRestoreEffect.
 */
package com.elritra.simikongjianliulanqi

import android.content.pm.ActivityInfo
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.elritra.simikongjianliulanqi.player.VlcPlayerController
import com.elritra.simikongjianliulanqi.ui.common.MiuiLinearProgress
import org.videolan.libvlc.util.VLCVideoLayout

/** 播放页：VLC 播放；点画面显示/隐藏控制栏（播放/暂停、拖动进度、倍速、铺满）；离开时释放播放器，恢复屏幕方向和亮度。 */
@Composable
internal fun PlayerPage(video: PrivateVideo, onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so one controller lives for the whole time the page is shown; the
    // first effect is keyed on it.
    val controller = remember { VlcPlayerController(context) }
    var isPlaying by remember { mutableStateOf(false) }
    var position by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    var fillScreen by remember { mutableStateOf(false) }
    val rate = remember { mutableStateOf(1.0f) }
    val showRates = remember { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(true) }
    val widthPx = remember { mutableStateOf(0) }
    // Non-null only while the progress bar is being dragged; it then replaces position in the time
    // text and the bar.
    val dragPosition = remember { mutableStateOf<Long?>(null) }
    // The callbacks are set before play is called so that state changes and errors from the very
    // first playback reach the UI.
    DisposableEffect(controller) {
        controller.onStateChanged = {
            isPlaying = controller.isPlaying
            position = controller.position
            duration = controller.duration
            rate.value = controller.rate
        }
        controller.onError = { Toast.makeText(context, "无法播放该视频", Toast.LENGTH_SHORT).show() }
        // A failure thrown by play is sent through the same onError, so it shows the same toast as
        // a playback error.
        runCatching { controller.play(Uri.parse(video.uri)) }.onFailure { controller.onError?.invoke() }
        // As the effect's last expression, this result is what runs when the page leaves
        // composition.
        PlayerReleaseEffect(controller)
    }
    // Keyed on Unit, so it starts once and its result runs when the page is left; a context that
    // is not MainActivity gives it null.
    DisposableEffect(Unit) { ScreenRestoreEffect(context as? MainActivity) }
    val onRate = remember(controller) { RateChangeHandler(controller, rate, showRates, controlsVisible) }
    // Rebuilt whenever duration changes, because the handler holds the duration it was made with;
    // pointerInput below is keyed the same way so gesture handling restarts with the new handler.
    val dragHandler = remember(controller, duration) { PlayerProgressBarDragHandler(duration, {}, widthPx, dragPosition, controller::seekTo) }
    val scrim = Color.Black.copy(alpha = 0.45f)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The factory runs once and attaches the new layout to the controller; AndroidView does
        // not call it again on recomposition.
        AndroidView({ VLCVideoLayout(it).also(controller::attach) }, Modifier.fillMaxSize())
        // This full-screen layer sits above the video and below the controls, so a tap anywhere
        // not on a control shows or hides them.
        Box(Modifier.fillMaxSize().clickable { controlsVisible.value = !controlsVisible.value })
        if (controlsVisible.value) {
            Row(Modifier.fillMaxWidth().background(scrim).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { ComposableSingletons.largeBackArrow(currentComposer, 0) }
                Text(video.name, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(scrim).padding(horizontal = PagePadding, vertical = 8.dp),
                Arrangement.spacedBy(6.dp)
            ) {
                if (showRates.value) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Chips compare by exact float equality, so a chip is marked selected only
                    // when the rate is exactly one of these values.
                    listOf(0.5f, 1.0f, 1.25f, 1.5f, 2.0f).forEach { DesignChip("${it}x", rate.value == it, Modifier.weight(1f)) { onRate(it) } }
                }
                val shown = dragPosition.value ?: position
                // The measured width goes to widthPx for the drag handler. The bar shows the shown
                // position over duration, e.g. 30000 of 120000 ms fills a quarter; a duration of 0
                // draws 0 instead of dividing by zero.
                Box(
                    Modifier.fillMaxWidth().height(24.dp).onSizeChanged { widthPx.value = it.width }
                        .semantics { contentDescription = "播放进度" }.pointerInput(duration, dragHandler),
                    contentAlignment = Alignment.CenterStart
                ) { MiuiLinearProgress(if (duration > 0) shown.toFloat() / duration else 0f, backgroundColor = Color.White.copy(alpha = 0.3f)) }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    IconButton(controller::togglePlayPause) {
                        Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (isPlaying) "暂停" else "播放", tint = Color.White)
                    }
                    // Minutes are not wrapped at 60, so 3725000 ms reads 62:05.
                    Text("${formatPlayerTime(shown)} / ${formatPlayerTime(duration)}", Modifier.weight(1f), Color.White, fontSize = 13.sp)
                    Text(
                        "${rate.value}x",
                        Modifier.clip(RoundedCornerShape(12.dp)).border(1.dp, BorderDark, RoundedCornerShape(12.dp))
                            .clickable { showRates.value = !showRates.value }.padding(horizontal = 10.dp, vertical = 4.dp),
                        Color.White,
                        fontSize = 13.sp
                    )
                    IconButton({
                        fillScreen = !fillScreen
                        // The controller gets the new value right after the flip, so the layout
                        // mode and the orientation follow the same flag.
                        controller.setFillScreen(fillScreen)
                        // 铺满时横屏播放，离开时由 ScreenRestoreEffect 恢复
                        (context as? MainActivity)?.requestedOrientation =
                            if (fillScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }) {
                        Icon(
                            if (fillScreen) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen,
                            if (fillScreen) "适应屏幕" else "铺满屏幕",
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}

// 毫秒显示为 mm:ss
private fun formatPlayerTime(ms: Long) = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)
