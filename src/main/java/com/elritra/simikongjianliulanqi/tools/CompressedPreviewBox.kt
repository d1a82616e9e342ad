package com.elritra.simikongjianliulanqi.tools

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
internal fun CompressedPreviewBox(bitmap: Bitmap) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = "压缩预览",
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxWidth().height(220.dp).toolSurface(22.dp)
    )
}
