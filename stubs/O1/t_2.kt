// Stands in for a minified settings value (O1.t_2) made of one number ([a]).
package O1

class t_2(@JvmField val a: Int)
