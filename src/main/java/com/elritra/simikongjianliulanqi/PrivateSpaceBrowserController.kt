/*
 * Handles back presses on the browser page: shouldConsumeBack returns whatever
 * agentController.goBack() reports, and goBackOrHome calls onClose and always reports the press as
 * handled.
 */
package com.elritra.simikongjianliulanqi

import com.elritra.simikongjianliulanqi.browser.AgentBrowserController

/**
 * 浏览页的返回处理：网页能后退时先在网页内后退，否则关闭浏览页。
 */
internal class PrivateSpaceBrowserController(
    private val agentController: AgentBrowserController,
    private val onClose: () -> Unit
) : BrowserController {
    override fun shouldConsumeBack(): Boolean = agentController.goBack()

    override fun goBackOrHome(): Boolean {
        onClose()
        return true
    }
}
