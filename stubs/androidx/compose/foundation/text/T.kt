// Stands in for Compose foundation's InlineTextContent (minified androidx.compose.foundation.text.T): the placeholder a
// text leaves (a) and the composable shown in it (b).
package androidx.compose.foundation.text

class T(@JvmField val a: Any?, @JvmField val b: Any?)
