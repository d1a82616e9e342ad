/*
 * Hosts the Compose browser UI and passes Activity lifecycle and back presses on to two browser
 * controllers. The lazily built agent controller follows onResume, onPause and onDestroy. The
 * BrowserController reference is set when the composable reports it ready and cleared when it
 * closes. Back presses go to that controller first and fall through to the system only when it
 * declines.
 */
package com.elritra.simikongjianliulanqi

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.elritra.simikongjianliulanqi.base.BaseActivity
import com.elritra.simikongjianliulanqi.browser.AgentBrowserController
import com.elritra.simikongjianliulanqi.ui.theme.SimikongjianliulanqiTheme

/**
 * 宿主 Activity，集中管理 AgentBrowserController 生命周期与返回键行为。
 */
class MainActivity : BaseActivity() {
    private val agentBrowserController by lazy { AgentBrowserController(this) }
    /**
     * Null until PrivateSpaceBrowserApp calls onBrowserReady. Cleared only when the instance being
     * closed is the one held, so a late close from an older controller keeps a newer one in place.
     */
    private var browserController: BrowserController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bars are transparent, and the dark style gives them light icons.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = browserController
                // The controller is asked first to consume the press, then to go back or home. A
                // null controller skips both steps.
                if (current?.shouldConsumeBack() == true) return
                if (current?.goBackOrHome() == true) return
                // The callback must be disabled before re-dispatching, or onBackPressed would call
                // this same callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        setContent {
            SimikongjianliulanqiTheme(dynamicColor = false) {
                PrivateSpaceBrowserApp(
                    agentController = agentBrowserController,
                    onBrowserReady = { browserController = it },
                    onBrowserClosed = { controller -> if (browserController === controller) browserController = null }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        agentBrowserController.onResume()
    }

    override fun onPause() {
        // The agent controller pauses before super runs.
        agentBrowserController.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The agent controller is torn down before super.onDestroy runs.
        agentBrowserController.destroy()
        super.onDestroy()
    }
}
