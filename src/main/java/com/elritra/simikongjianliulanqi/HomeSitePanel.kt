package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 首页站点区：标题下一行排开给定站点，点一个打开它。 */
@Composable
internal fun HomeSitePanel(title: String, sites: List<QuickSite>, onOpenSite: (QuickSite) -> Unit) {
    Column {
        DesignSectionHeader(title)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            sites.forEach { Box(Modifier.weight(1f)) { RecommendedSiteItem(it, OpenSiteAction(onOpenSite, it)) } }
        }
    }
}
