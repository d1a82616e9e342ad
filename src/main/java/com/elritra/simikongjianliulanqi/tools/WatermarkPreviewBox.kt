/*
 * Draws the chosen image with the watermark laid over it and turns drags on it into watermark
 * positions. One fitted rectangle, worked out from the box size and the image size, drives both
 * the drawing and the mapping from finger to position ratios. The caller gets each new ratio
 * through onPositionChange and passes it back to redraw.
 */
package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The fitted image with the watermark drawn as it will be saved; a drag puts the text's position at the finger. */
@Composable
internal fun WatermarkPreviewBox(
    imageUri: Uri,
    watermarkText: String,
    position: WatermarkPosition,
    style: WatermarkStyle,
    onPositionChange: (WatermarkPosition) -> Unit,
    onPick: () -> Unit
) {
    val context = LocalContext.current
    val bitmap = remember(imageUri) { loadBitmap(context, imageUri) }
    // Stays IntSize.Zero until it is set. While either side is zero, the scale below is 0, the
    // bounds are empty and neither drawing nor dragging takes place.
    val bitmapSize = remember(imageUri) { mutableStateOf(IntSize.Zero) }
    LaunchedEffect(imageUri) { ToolsScreenWatermarkPreviewBoxLoader(context, imageUri, bitmapSize).load() }
    var box by remember { mutableStateOf(IntSize.Zero) }
    // Where ContentScale.Fit puts the image: scaled to fit, centred in the box
    val image = bitmapSize.value
    // Example: a 1000 x 600 px box and a 2000 x 1000 image give scale min(0.5, 0.6) = 0.5. The
    // shown image is then 1000 x 500, with left 0 and top 50.
    val scale = if (image.width > 0 && image.height > 0) minOf(box.width / image.width.toFloat(), box.height / image.height.toFloat()) else 0f
    val bounds = WatermarkImageBounds((box.width - image.width * scale) / 2, (box.height - image.height * scale) / 2, image.width * scale, image.height * scale)
    val shown = bounds.width > 0f && bounds.height > 0f
    val onDrag by rememberUpdatedState(onPositionChange)
    Box(
        Modifier.fillMaxWidth().height(300.dp).cardSurface(22.dp).onSizeChanged { box = it }.pointerInput(bounds) {
            // The finger point is taken relative to the shown image and clamped. In the box above,
            // x 750 gives 0.75, and a drag past an edge stays at 0 or 1.
            if (shown) detectDragGestures { change, _ ->
                onDrag(
                    WatermarkPosition(
                        ((change.position.x - bounds.left) / bounds.width).coerceIn(0f, 1f),
                        ((change.position.y - bounds.top) / bounds.height).coerceIn(0f, 1f)
                    )
                )
            }
        }
    ) {
        bitmap?.let { Image(it.asImageBitmap(), "水印预览", Modifier.fillMaxSize()) }
        Canvas(Modifier.fillMaxSize()) {
            if (shown) drawIntoCanvas {
                it.nativeCanvas.run {
                    save()
                    // Moving the origin to the image's corner and clipping to the image lets
                    // drawWatermark work in image-local coordinates at the shown width. Tiled
                    // copies reach one step past each edge, and the clip keeps them off the empty
                    // margins.
                    translate(bounds.left, bounds.top)
                    clipRect(0f, 0f, bounds.width, bounds.height)
                    drawWatermark(this, bounds.width, bounds.height, watermarkText, position, style)
                    restore()
                }
            }
        }
        TextButton(onPick, Modifier.align(Alignment.TopEnd)) { Text("更换图片", color = PrivateAccent) }
    }
}
