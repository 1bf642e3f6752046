// Stands in for minified item handling (W3): an item (c_2) and its receiver (e_2), which hands each item to an owner (a4.o_2).
package W3

class c_2(@JvmField val value: Any?)

class e_2 {
    fun a(owner: a4.o_2, item: c_2) = owner.items.add(item)
}
