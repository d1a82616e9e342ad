/*
 * Shows a picked image in a fixed-height card, or an add-photo prompt when there is none, and
 * reports every tap to onClick so the caller can open a picker.
 */
package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.cardSurface
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The picked image, or an add prompt while none is picked; a tap picks (again). */
@Composable
internal fun PickImageBox(uri: Uri?, onClick: () -> Unit) {
    val context = LocalContext.current
    // Decodes once per uri and again only when uri changes; a null uri or an image that fails to
    // decode leaves bitmap null, and the prompt shows instead.
    val bitmap = remember(uri) { uri?.let { loadBitmap(context, it) } }
    // The whole 220dp card is clickable, with its content centered both ways.
    Column(
        Modifier.fillMaxWidth().height(220.dp).cardSurface(22.dp).clickable(onClick = onClick),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // The image fills the card, scaled by Image's default fit.
        if (bitmap != null) Image(bitmap.asImageBitmap(), "已选图片", Modifier.fillMaxSize())
        else {
            // The icon is decorative; the text below gives the instruction.
            Icon(Icons.Filled.AddPhotoAlternate, null, Modifier.size(40.dp), PrivateAccent)
            Text("点击选择图片", color = MutedText, fontSize = 14.sp)
        }
    }
}
