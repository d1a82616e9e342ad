/*
 * Renders one browse history entry as a clickable card row: title and URL on the left take the
 * spare width, and the visit time sits on the right.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 一条浏览记录：标题（空时用网址）、网址与访问时间；整行可点击。 */
@Composable
internal fun BrowseHistoryRow(history: BrowseHistory, onClick: () -> Unit) {
    Row(Modifier.cardSurface().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // A blank title such as "  " falls back to the URL, so the first line is empty only
            // when the URL is too.
            Text(history.title.ifBlank { history.url }, color = TextPrimary, fontSize = 15.sp, maxLines = 1)
            Text(history.url, color = MutedText, fontSize = 12.sp, maxLines = 1)
        }
        // visitedAt is read as epoch milliseconds. The pattern has no year, so visits on the same
        // month and day in different years look alike. A new formatter is built on each
        // composition.
        Text(SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(history.visitedAt)), color = MutedText, fontSize = 11.sp)
    }
}
