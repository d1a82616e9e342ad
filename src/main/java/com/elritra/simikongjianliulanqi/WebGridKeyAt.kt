package com.elritra.simikongjianliulanqi

/**
 * Turns a per-site key function into the index-based key lookup that a lazy grid uses.
 */
internal class WebGridKeyAt(
    private val key: (QuickSite) -> Any,
    private val items: List<QuickSite>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
