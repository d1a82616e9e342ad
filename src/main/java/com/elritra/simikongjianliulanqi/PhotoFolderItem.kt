/*
 * Draws the photo-folder section of a lazy list from the given folders and passes on the use and
 * remove callbacks.
 */
package com.elritra.simikongjianliulanqi

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class PhotoFolderItem(
    private val photoFolders: List<MediaFolder>,
    private val photoFolderPicker: ManagedActivityResultLauncher<Uri?, Uri?>,
    private val onUseFolder: (MediaFolder) -> Unit,
    private val onRemoveFolder: (MediaFolder) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The add action launches the picker with a null input, and the picked Uri goes to the
        // callback registered with the launcher.
        FolderSection("图片文件夹", photoFolders, { photoFolderPicker.launch(null) }, onUseFolder, onRemoveFolder)
    }
}
