package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 首页站点区：标题下一行排开给定站点，点一个打开它。
 */
@Composable
internal fun HomeSitePanel(
    title: String,
    sites: List<QuickSite>,
    onOpenSite: (QuickSite) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            sites.forEach { site ->
                Box(Modifier.weight(1f)) {
                    RecommendedSiteItem(site = site, onClick = OpenSiteAction(onOpenSite, site))
                }
            }
        }
    }
}
