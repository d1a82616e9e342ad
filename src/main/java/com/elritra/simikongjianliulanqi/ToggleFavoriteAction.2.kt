package com.elritra.simikongjianliulanqi

/**
 * Binds one video to the toggle callback, giving a no-argument action.
 */
private class ToggleFavoriteAction(
    private val onToggleFavorite: (PrivateVideo) -> Unit,
    private val video: PrivateVideo
) : () -> Unit {
    override fun invoke() = onToggleFavorite(video)
}
