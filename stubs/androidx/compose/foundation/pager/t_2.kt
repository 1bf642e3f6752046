// Stands in for Compose foundation's PagerLazyLayoutItemProvider under its minified name (androidx.compose.foundation.pager.t_2):
// the pager's state, its pages and the keys near the current page.
package androidx.compose.foundation.pager

class t_2(@JvmField val state: PagerState, @JvmField val content: s_2, @JvmField val keyIndexMap: M3.KeyIndexMap)
