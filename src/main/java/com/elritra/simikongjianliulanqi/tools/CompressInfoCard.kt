/*
 * Shows two sizes in one card, each as a muted title over a bold value.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.MutedText
import com.elritra.simikongjianliulanqi.TextPrimary
import com.elritra.simikongjianliulanqi.cardSurface

/** Original and compressed sizes side by side; an unknown size shows as "--". */
@Composable
internal fun CompressInfoCard(originalBytes: Long?, compressedBytes: Long?) {
    Row(Modifier.fillMaxWidth().cardSurface().padding(16.dp)) {
        // Both columns come from the same loop and share the width equally through their weights.
        listOf("原图大小" to originalBytes, "压缩后" to compressedBytes).forEach { (title, bytes) ->
            Column(Modifier.weight(1f)) {
                Text(title, color = MutedText, fontSize = 12.sp)
                // Bytes are divided by 1024 and printed with one decimal in the default locale,
                // e.g. 153600 becomes "150.0 KB"; null shows "--".
                Text(bytes?.let { "%.1f KB".format(it / 1024f) } ?: "--", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
