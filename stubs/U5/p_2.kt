// Stands in for a minified wrapper (U5.p_2) of the source it is made of ([a]).
package U5

class p_2(@JvmField val a: Xb.d_2?)
