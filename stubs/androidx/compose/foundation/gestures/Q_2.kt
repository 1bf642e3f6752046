// Stands in for Compose foundation's DragEvent.DragDelta (minified androidx.compose.foundation.gestures.Q_2): the drag's
// movement, an Offset packed in a Long.
package androidx.compose.foundation.gestures

class Q_2(@JvmField val a: Long)
