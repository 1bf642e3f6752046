// Stands in for a minified settings holder (za): t_2 keeps the current settings e_2 in a state flow.
package za

class t_2(@JvmField val n: Holder) {
    class Holder(@JvmField val a: Gd.J0_2<e_2>)
}

class e_2(@JvmField val c: Boolean)
