/*
 * Draws a bold section title that fills the row. When both action text and handler are given, it
 * adds a clickable accent text at the right end. The top and bottom padding space the header from
 * the content around it.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 区块标题；actionText 与 onAction 都给出时右侧显示可点击的操作文字。 */
@Composable
internal fun DesignSectionHeader(
    title: String,
    actionText: String? = null,
    onAction: (() -> Unit)? = null
) {
    Row(Modifier.padding(top = 18.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        // Both must be non-null; text without a handler, or a handler without text, shows no
        // action at all.
        if (actionText != null && onAction != null) {
            // padding comes after clickable, so the 8dp by 4dp margin around the text is part of
            // the tap target.
            Text(actionText, Modifier.clickable(onClick = onAction).padding(8.dp, 4.dp), color = PrivateAccent, fontSize = 13.sp)
        }
    }
}
