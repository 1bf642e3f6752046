// Stands in for a minified payment configuration flag holder (Ga.k): whether its label is shown (b).
package Ga

class k(@JvmField val b: Boolean)
