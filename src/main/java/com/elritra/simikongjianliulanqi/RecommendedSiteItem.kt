/*
 * Draws one recommended-site tile: a 40dp site icon above a single-line name, on a card that is
 * clickable across its padding.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 一个推荐站点：站点图标（recommendedSites 都带 iconRes）和名称；整块可点击。 */
@Composable
internal fun RecommendedSiteItem(site: QuickSite, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().cardSurface().clickable(onClick = onClick).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // iconRes!! throws NullPointerException for a site without an icon resource, so only sites
        // with iconRes may be passed.
        Image(painterResource(site.iconRes!!), contentDescription = null, modifier = Modifier.size(40.dp))
        // maxLines = 1 keeps every tile one text line high.
        Text(site.name, color = TextPrimary, fontSize = 13.sp, maxLines = 1)
    }
}
