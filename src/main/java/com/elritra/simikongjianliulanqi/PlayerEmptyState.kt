/*
 * Draws a centred card for an empty list with a title, a short message and a filled primary
 * button. When secondaryText is given, a second button on a card surface sits beside it. It keeps
 * no state; both taps go straight to the callbacks.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent
import com.elritra.simikongjianliulanqi.ui.theme.PrivateBackground

/** 空页面提示：标题、说明、主按钮，secondaryText 不为 null 时再加一个次按钮。 */
@Composable
internal fun PlayerEmptyState(
    title: String,
    message: String,
    primaryText: String,
    secondaryText: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // Fills the width and uses cardSurface with 24 dp, then pads 20 dp at the sides and 28 dp at
    // top and bottom inside it.
    Column(
        Modifier.fillMaxWidth().cardSurface(24.dp).padding(20.dp, 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(message, color = MutedText, fontSize = 13.sp, textAlign = TextAlign.Center)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // clip comes before background and clickable so both the colour and the tap feedback
            // keep the 18 dp rounded shape; padding last makes the whole padded area tappable.
            Text(
                primaryText,
                Modifier.clip(RoundedCornerShape(18.dp)).background(PrivateAccent).clickable(onClick = onPrimary).padding(20.dp, 8.dp),
                color = PrivateBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // With a null secondaryText no second button is drawn and onSecondary is never called,
            // so callers such as the photo library pass an empty lambda.
            if (secondaryText != null) {
                Text(secondaryText, Modifier.cardSurface().clickable(onClick = onSecondary).padding(20.dp, 8.dp), color = TextPrimary, fontSize = 14.sp)
            }
        }
    }
}
