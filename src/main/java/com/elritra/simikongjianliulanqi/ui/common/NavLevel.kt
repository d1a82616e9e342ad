/*
 * Each level carries a title size, with Main 22 and Secondary 18.
 */
package com.elritra.simikongjianliulanqi.ui.common

enum class NavLevel(val titleSize: Int) {
    Main(titleSize = 22),
    Secondary(titleSize = 18)
}
