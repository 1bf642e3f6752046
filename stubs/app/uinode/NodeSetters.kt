// Stands in for Compose UI's ComposeUiNode companion under invented names (app.uinode): the node factory and its updaters (y0.k).
package app.uinode

object NodeSetters {
    @JvmField val CONSTRUCTOR = y0.k.b
    @JvmField val SET_MODIFIER = y0.k.d
    @JvmField val SET_LOCALS = y0.k.e
    @JvmField val SET_MEASURE_POLICY = y0.k.f
    @JvmField val SET_KEY_HASH = y0.k.g
}
