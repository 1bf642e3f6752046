// Stands in for a minified icon spec (yc.a_2): the string resource of its content description (b) and its colour filter (c).
package yc

class a_2(@JvmField val b: Int, @JvmField val c: androidx.compose.ui.graphics.s_2?)
