// Stands in for a minified state under the name Qc.d_2 whose suspending action (a) a click launches through Qc.s_2.
package Qc

class d_2(@JvmField val a: suspend () -> Unit)
