// Stands in for androidx.core.graphics.Insets with its fields under their minified names: a left, b top, c right, d bottom.
package androidx.core.graphics

class Insets(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
