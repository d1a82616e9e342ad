/*
 * Holds a PIN's salt and hash as a pair of strings.
 */
package com.elritra.simikongjianliulanqi

internal data class PinConfig(val salt: String, val hash: String)
