/*
 * Abstract ComponentActivity subclass that adds no members of its own.
 */
package com.elritra.simikongjianliulanqi.base

import androidx.activity.ComponentActivity

abstract class BaseActivity : ComponentActivity()
