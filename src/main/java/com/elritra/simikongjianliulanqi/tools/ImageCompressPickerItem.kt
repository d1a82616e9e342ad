package com.elritra.simikongjianliulanqi.tools

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun LazyItemScope.ImageCompressPickerItem(
    picker: ManagedActivityResultLauncher<String, Uri?>,
    imageUri: MutableState<Uri?>
) {
    // The chosen URI comes back through the launcher's own callback, not here.
    PickImageBox(
        uri = imageUri.value,
        onClick = { picker.launch("image/*") }
    )
}
