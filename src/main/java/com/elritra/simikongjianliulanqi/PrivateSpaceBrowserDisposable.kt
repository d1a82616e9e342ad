/*
 * Wraps a detach callback and its controller as a Compose DisposableEffectResult, so the
 * controller is released when the owning effect leaves composition or restarts.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.DisposableEffectResult

// 释放时调用 detachController(controller)，把控制器从浏览器界面上解除。
internal class PrivateSpaceBrowserDisposable(
    private val detachController: (PrivateSpaceBrowserController) -> Unit,
    private val controller: PrivateSpaceBrowserController
) : DisposableEffectResult {
    override fun dispose() {
        detachController(controller)
    }

}
