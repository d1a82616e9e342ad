package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's card look: clipped 0.84-alpha surface with a BorderDark outline. */
internal fun Modifier.cardSurface(radius: Dp = 18.dp): Modifier =
    clip(RoundedCornerShape(radius)).background(SurfaceDark.copy(alpha = 0.84f)).border(1.dp, BorderDark, RoundedCornerShape(radius))
