// Stands in for the graphics-layer block of Compose UI's Modifier.blur (minified androidx.compose.ui.draw.c_2): blur radii,
// edge treatment and clip for the layer; the stand-in renders no layers, so the block sets nothing.
package androidx.compose.ui.draw

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Boolean) : (Any?) -> Unit {
    override fun invoke(layerScope: Any?) {}
}
