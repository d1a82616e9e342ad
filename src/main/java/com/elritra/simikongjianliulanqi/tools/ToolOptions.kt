/*
 * Fixed choices for the password length picker and the watermark size, alpha and rotation pickers.
 */
package com.elritra.simikongjianliulanqi.tools

internal val PasswordLengthOptions = listOf(8, 12, 16, 20, 24, 32)
internal val WatermarkSizeOptions = listOf(12, 16, 20, 24, 32, 40)
internal val WatermarkAlphaOptions = listOf(30, 50, 70, 85, 100)
internal val WatermarkRotationOptions = listOf(-45, -30, 0, 30, 45)
