/*
 * Two-value enum naming a horizontal direction: Left or Right.
 */
package com.elritra.simikongjianliulanqi.ui.common

enum class ArrowDirection {
    Left,
    Right
}
