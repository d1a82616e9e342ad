// Stand-in: org.videolan.libvlc.util.DisplayManager (see ../LibVLC.kt); there is no renderer to manage.
package org.videolan.libvlc.util

import android.app.Activity
import androidx.lifecycle.MutableLiveData

class DisplayManager(
    activity: Activity,
    renderer: MutableLiveData<Any>,
    benchmark: Boolean,
    forceTv: Boolean,
    forcePresentation: Boolean
) {
    fun release() {}
}
