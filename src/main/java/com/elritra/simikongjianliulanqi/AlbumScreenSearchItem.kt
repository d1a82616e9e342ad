/*
 * Renders a search box whose action opens either the video library or the photo library. The
 * choice depends on the shared media type state at the moment the action fires.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * 相册搜索入口项，触发后按当前选中的媒体类型打开对应库。
 */
internal class AlbumScreenSearchItem(
    private val onOpenVideoLibrary: () -> Unit,
    private val onOpenPhotoLibrary: () -> Unit,
    private val selectedType: MutableState<MediaFolderType>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
// The lambda reads selectedType only when it is triggered, so a tab change made after composition
// still decides which library opens.
BrowserSearchBox("搜索视频、图片或加密文件夹", "查找", { openSelectedLibrary(onOpenVideoLibrary, onOpenPhotoLibrary, selectedType) })
    }

    /**
     * 选中视频时调用 onVideo，否则调用 onPhoto。
     */
    private fun openSelectedLibrary(
        onVideo: () -> Unit,
        onPhoto: () -> Unit,
        selectedType: MutableState<MediaFolderType>
    ) {
        // Any value other than Video, such as Photo, falls through to the photo callback.
        if (selectedType.value == MediaFolderType.Video) {
            onVideo()
        } else {
            onPhoto()
        }
    }
}
