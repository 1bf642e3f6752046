// Stands in for a minified pager state (Ad.k): h moves it to a page index.
package Ad

open class k {
    @JvmField var a: Int = 0

    fun h(index: Int) {
        a = index
    }
}
