/*
 * Binds one QuickSite to the open-site callback as a no-argument action.
 */
package com.elritra.simikongjianliulanqi

internal class OpenSiteAction(
    private val onOpenSite: (QuickSite) -> Unit,
    private val site: QuickSite
) : () -> Unit {
    override fun invoke() = onOpenSite(site)
}
