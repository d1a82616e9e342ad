package com.elritra.simikongjianliulanqi

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

/** Goes through the first-start consent and the guide as a user does. */
fun AndroidComposeTestRule<*, *>.enterApp() {
    onNodeWithText("同意").performClick()
    onNodeWithText("开始使用").performClick()
    waitForIdle()
}
