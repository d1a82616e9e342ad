// Stand-in: org.videolan.libvlc, whose engine is native Android code that can't load on this JVM.
// Only the members VlcPlayerController calls; the player keeps its state and decodes nothing.
package org.videolan.libvlc

import android.content.Context

class LibVLC(val context: Context, val options: List<String>) {
    fun release() {}
}
