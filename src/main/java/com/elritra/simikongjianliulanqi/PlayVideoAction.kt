/*
 * A no-argument action that passes one fixed video to the play callback.
 */
package com.elritra.simikongjianliulanqi

internal class PlayVideoAction(
    private val onPlayVideo: (PrivateVideo) -> Unit,
    private val video: PrivateVideo
) : () -> Unit {
    override fun invoke() = onPlayVideo(video)
}
