package com.elritra.simikongjianliulanqi.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.BorderDark
import com.elritra.simikongjianliulanqi.SurfaceDark

/**
 * The tools' card look: clipped 0.84-alpha surface with a BorderDark outline of the same shape.
 */
internal fun Modifier.toolSurface(radius: Dp = 18.dp): Modifier = this
    .clip(RoundedCornerShape(radius))
    .background(SurfaceDark.copy(alpha = 0.84f))
    .border(1.dp, BorderDark, RoundedCornerShape(radius))
