// Stands in for Compose runtime's location of a value in the slot table: group and slot (minified tooling type).
package i0

class f_2(@JvmField val a: Int, @JvmField val b: Int?)
