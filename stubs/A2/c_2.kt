// Stands in for a view's initial padding under its minified name (A2.c_2): top ([a]), start ([b]), end ([c]) and bottom ([d]).
package A2

class c_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
