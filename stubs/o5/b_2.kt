// Stands in for a minified action (o5.b_2) wrapping the value it is made of ([a]).
package o5

class b_2(@JvmField val a: n5.f_2)
