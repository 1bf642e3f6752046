// Stands in for Compose foundation's LazyLayoutPinnedItemList under its minified name (androidx.compose.foundation.lazy.layout.W_2):
// the items a lazy layout keeps composed while pinned; the stand-in composes every item, so it pins none.
package androidx.compose.foundation.lazy.layout

open class W_2
