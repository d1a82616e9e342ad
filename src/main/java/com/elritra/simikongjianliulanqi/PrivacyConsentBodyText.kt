/*
 * Draws one consent paragraph in the primary text colour at 15 sp with a 24 sp line height.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** 隐私同意弹窗的正文段落。 */
@Composable
internal fun PrivacyConsentBodyText(text: String) {
    Text(text, color = TextPrimary, fontSize = 15.sp, lineHeight = 24.sp)
}
