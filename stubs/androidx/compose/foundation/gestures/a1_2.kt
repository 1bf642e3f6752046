// Stands in for Compose foundation's ScrollScope under its minified name (androidx.compose.foundation.gestures.a1_2).
package androidx.compose.foundation.gestures

typealias a1_2 = ScrollScope
