/*
 * Two-stage PIN setup: entering the PIN, then confirming it.
 */
package com.elritra.simikongjianliulanqi

internal enum class PinSetupStep { Enter, Confirm }
