/*
 * Shows a card with a preview of the chosen image and two buttons: one picks another image, the
 * other goes on to edit the watermark. Both actions are left to the caller through the two
 * callbacks.
 */
package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The picked image with its two ways on: edit the watermark, or pick another image. */
@Composable
internal fun WatermarkImageEntryCard(imageUri: Uri, onEdit: () -> Unit, onPick: () -> Unit) {
    val context = LocalContext.current
    // Keyed on the URI, so the image is decoded again only when a different URI is passed, not on
    // every recomposition.
    val bitmap = remember(imageUri) { loadBitmap(context, imageUri) }
    Column(Modifier.fillMaxWidth().cardSurface(22.dp).padding(10.dp)) {
        // When loadBitmap yields null, the preview is left out and the two buttons still show.
        bitmap?.let { Image(it.asImageBitmap(), "已选图片", Modifier.fillMaxWidth().height(200.dp)) }
        Row(Modifier.fillMaxWidth(), Arrangement.End) {
            TextButton(onPick) { Text("重新选择", color = MutedText) }
            TextButton(onEdit) { Text("编辑水印", color = PrivateAccent) }
        }
    }
}
