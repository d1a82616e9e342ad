// Stand-in: org.videolan.libvlc's Media (see LibVLC.kt). Its duration is read with
// MediaMetadataRetriever when it can be, else it is 0.
package org.videolan.libvlc

import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.FileDescriptor

class Media private constructor(private val setSource: MediaMetadataRetriever.() -> Unit) {
    constructor(libVlc: LibVLC, fd: FileDescriptor) : this({ setDataSource(fd) })
    constructor(libVlc: LibVLC, uri: Uri) : this({ setDataSource(libVlc.context, uri) })

    val duration: Long = runCatching {
        MediaMetadataRetriever().run {
            try {
                setSource()
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } finally {
                release()
            }
        }
    }.getOrNull() ?: 0L

    fun setHWDecoderEnabled(enabled: Boolean, force: Boolean) {}

    fun release() {}
}
