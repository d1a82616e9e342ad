/*
 * Lets a caller ask the browser to go back or home; shouldConsumeBack returns false unless an
 * implementation overrides it.
 */
package com.elritra.simikongjianliulanqi

internal interface BrowserController {
    fun goBackOrHome(): Boolean
    fun shouldConsumeBack(): Boolean = false
}
