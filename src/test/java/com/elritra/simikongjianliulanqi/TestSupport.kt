package com.elritra.simikongjianliulanqi

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode

/** Goes through the first-start consent and the guide as a user does. */
fun AndroidComposeTestRule<*, *>.enterApp() {
    onNodeWithText("同意").performClick()
    onNodeWithText("开始使用").performClick()
    waitForIdle()
}

/** Scrolls the page's list until the text is composed and shown. */
fun AndroidComposeTestRule<*, *>.scrollTo(text: String) {
    onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
}
