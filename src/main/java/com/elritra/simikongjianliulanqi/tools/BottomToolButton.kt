/*
 * Draws a full-width, accent-colored action button with an icon before its text, meant to sit
 * below a page's list.
 */
package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.PagePadding
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/** The page's action under its list, with the page padding around it. */
@Composable
internal fun BottomToolButton(text: String, icon: ImageVector, onClick: () -> Unit) {
    // The padding comes before the height, so the visible button is 50dp tall and the page padding
    // lies outside it on every side.
    Button(
        onClick,
        Modifier.fillMaxWidth().padding(PagePadding).height(50.dp),
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(containerColor = PrivateAccent, contentColor = Color.Black)
    ) {
        // The icon has no content description because the text beside it already labels the
        // action.
        Icon(icon, null, Modifier.padding(end = 8.dp))
        Text(text, fontSize = 16.sp)
    }
}
