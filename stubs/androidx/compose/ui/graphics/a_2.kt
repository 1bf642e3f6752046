// Stands in for Compose UI's AndroidCanvas (minified androidx.compose.ui.graphics.a_2): a Compose canvas over the Android
// canvas [a], which its holder may point elsewhere while a layer records.
package androidx.compose.ui.graphics

class a_2(@JvmField var a: android.graphics.Canvas) : Canvas {
    constructor() : this(android.graphics.Canvas())

    override val nativeCanvas: android.graphics.Canvas get() = a
}
