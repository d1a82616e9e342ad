// Stand-in: org.videolan.libvlc.util.VLCVideoLayout (see ../LibVLC.kt), the view the video is shown in.
package org.videolan.libvlc.util

import android.content.Context
import android.widget.FrameLayout

class VLCVideoLayout(context: Context) : FrameLayout(context)
