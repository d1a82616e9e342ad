/*
 * Draws a search-bar look-alike: a muted search icon, a placeholder that takes the spare width,
 * and a filled accent pill with the action text. The whole row is one click target, so tapping the
 * icon, the placeholder or the pill all call onOpenSearchPage.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/** 外观像搜索框的入口，本身不收输入；点任意处调用 onOpenSearchPage。 */
@Composable
internal fun BrowserSearchBox(
    placeholder: String = "搜索或输入网址",
    actionText: String = "搜索",
    onOpenSearchPage: () -> Unit
) {
    // clickable comes after the rounded cardSurface clip, so the ripple stays inside the rounded
    // shape. padding comes after clickable, so the padded area is clickable too.
    Row(
        Modifier.cardSurface(26.dp).clickable(onClick = onOpenSearchPage).padding(16.dp, 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon; the placeholder text carries the meaning.
        Icon(Icons.Filled.Search, contentDescription = null, tint = MutedText)
        // maxLines 1 keeps a long placeholder from making the box taller; weight 1f pushes the
        // pill to the right edge.
        Text(placeholder, Modifier.weight(1f), color = MutedText, fontSize = 14.sp, maxLines = 1)
        // The pill has no click handler of its own, so taps on it go to the row; it is clipped
        // before its background so the fill is rounded.
        Text(
            actionText,
            Modifier.clip(RoundedCornerShape(20.dp)).background(PrivateAccent).padding(16.dp, 8.dp),
            color = PrivateBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
