// Stands in for the compiled product-list sort comparators under their minified name (B7.n_2): 17 price up, 18 price down, 19 name.
package B7

import com.velrevex.tallatro.model.v2.Product

class n_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Product
        val second = b as Product
        return when (kind) {
            17 -> compareValues(first.price.toDoubleOrNull(), second.price.toDoubleOrNull())
            18 -> compareValues(second.price.toDoubleOrNull(), first.price.toDoubleOrNull())
            else -> first.name.compareTo(second.name, ignoreCase = true)
        }
    }
}
