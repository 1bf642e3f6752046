// Stands in for a minified popup holder (V5.c_2): the popup's labels (d) and its handler (g).
package V5

class c_2(@JvmField val d: List<*>, @JvmField val g: zc.d_2?)
