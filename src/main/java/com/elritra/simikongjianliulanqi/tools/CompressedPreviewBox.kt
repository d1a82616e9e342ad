/*
 * Displays a bitmap as a full-width preview card.
 */
package com.elritra.simikongjianliulanqi.tools

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.cardSurface

/**
 * The height is fixed at 220dp whatever the bitmap's aspect ratio, and the bitmap is wrapped for
 * Compose on each composition.
 */
@Composable
internal fun CompressedPreviewBox(bitmap: Bitmap) =
    Image(bitmap.asImageBitmap(), "压缩预览", Modifier.fillMaxWidth().height(220.dp).cardSurface(22.dp))
