// Stands in for the Google Pay button's theme under its minified name Ga.t_2: the button type it draws (a).
package Ga

class t_2(@JvmField val a: Any?) : palette.SheetColors
