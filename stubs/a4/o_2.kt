// Stands in for a minified owner of received items (a4.o_2).
package a4

class o_2 {
    @JvmField val items = ArrayList<Any?>()
}
