/*
 * Adds a shorthand for showing a short toast from any Context.
 */
package com.elritra.simikongjianliulanqi.tools

import android.content.Context
import android.widget.Toast

internal fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
