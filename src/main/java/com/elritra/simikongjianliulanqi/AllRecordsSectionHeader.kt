/*
 * Passes straight through to DesignSectionHeader, which shows the action only when actionText is
 * not null.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.runtime.Composable

/** 全部记录页的分组标题；actionText 为 null 时不显示操作。 */
@Composable
internal fun AllRecordsSectionHeader(title: String, actionText: String?, onAction: () -> Unit) {
    DesignSectionHeader(title, actionText, onAction)
}
