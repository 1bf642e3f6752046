// Stands in for Compose foundation's PagerLayoutIntervalContent under its minified name (s_2): the pages' content, keys and count.
package androidx.compose.foundation.pager

class s_2(@JvmField val pageContent: Function4<*, *, *, *, *>, @JvmField val key: ((Int) -> Any)?, @JvmField val pageCount: Int)
