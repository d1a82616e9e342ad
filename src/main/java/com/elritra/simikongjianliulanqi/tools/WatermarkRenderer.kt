package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Draws the text into a width x height area, sized as sp at 360 wide scaled to the width (preview and save match);
 * the position ratios place the same ratio point of the text.
 */
internal fun drawWatermark(canvas: Canvas, width: Float, height: Float, text: String, position: WatermarkPosition, style: WatermarkStyle) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = style.colorArgb
        alpha = Color.alpha(style.colorArgb) * style.alphaPercent / 100
        textSize = style.textSizeSp * width / 360f
    }
    val textWidth = paint.measureText(text)
    val textHeight = paint.descent() - paint.ascent()
    // Tiled repeats the placed copy on a grid, one step past each edge so turned copies reach the corners
    fun steps(start: Float, step: Float, end: Float) = if (!style.tiled) listOf(start) else
        generateSequence(start - ((start / step).toInt() + 1) * step) { it + step }.takeWhile { it < end + step }.toList()
    val xs = steps(position.xRatio * (width - textWidth), textWidth + paint.textSize * 2, width)
    val ys = steps(position.yRatio * (height - textHeight), textHeight * 3, height)
    for (x in xs) for (y in ys) {
        canvas.save()
        canvas.rotate(style.rotationDegrees.toFloat(), x + textWidth / 2, y + textHeight / 2)
        canvas.drawText(text, x, y - paint.ascent(), paint)
        canvas.restore()
    }
}

/** Draws the watermark onto a full-size copy of the image and saves it to the gallery as JPEG. */
internal fun saveWatermarkImage(context: Context, imageUri: Uri, text: String, position: WatermarkPosition, style: WatermarkStyle): Boolean {
    val bitmap = loadBitmap(context, imageUri)?.copy(Bitmap.Config.ARGB_8888, true) ?: return false
    drawWatermark(Canvas(bitmap), bitmap.width.toFloat(), bitmap.height.toFloat(), text, position, style)
    val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    return saveCompressedImage(context, CompressResult(bytes, bitmap), "watermark_${System.currentTimeMillis()}.jpg")
}
