package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.Composable

/** 首页区块标题，外观与 DesignSectionHeader 相同。 */
@Composable
internal fun HomeSectionHeader(title: String, actionText: String, onAction: () -> Unit) {
    DesignSectionHeader(title, actionText, onAction)
}
