/*
 * Defines the app's four tabs in a fixed order, each pairing a title string with a filled Material
 * icon; the enum's declaration order sets each tab's ordinal and its position in entries.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

internal enum class AppTab(val title: String, val icon: ImageVector) {
    Home("空间", Icons.Filled.Home),
    Player("浏览", Icons.Filled.Search),
    Album("媒体", Icons.Filled.PhotoLibrary),
    Profile("隐私", Icons.Filled.Lock),
}
