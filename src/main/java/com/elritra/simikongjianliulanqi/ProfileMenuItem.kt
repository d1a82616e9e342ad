/*
 * Draws one clickable menu row for the profile screens as a card: an accent-tinted icon, a title
 * with an optional subtitle, and a trailing right arrow.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.common.AppArrowIcon
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** 个人页的一行菜单：图标、标题、可选副标题和右箭头；整行可点击。 */
@Composable
internal fun ProfileMenuItem(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    subtitle: String? = null
) {
    // clickable comes before padding, so the whole card, padding included, takes the tap.
    Row(
        Modifier.cardSurface(20.dp).clickable(onClick = onClick).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative: contentDescription is null, so accessibility reads only the
        // texts.
        Icon(icon, contentDescription = null, tint = PrivateAccent)
        // weight(1f) makes the text column take the free width, which pushes the arrow to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 15.sp)
            // Only null hides the subtitle; an empty string still adds a Text.
            if (subtitle != null) Text(subtitle, color = MutedText, fontSize = 12.sp)
        }
        AppArrowIcon(direction = ArrowDirection.Right, size = 18.dp, tint = MutedText)
    }
}
