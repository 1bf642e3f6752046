// Stands in for the compiled product-list sort comparators under their minified name (B7.n_2): 17 price up, 18 price down, 19 name
// (the price is the product's display price, "$89.00": its number is compared).
package B7

import com.velrevex.tallatro.model.v2.Product

class n_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Product
        val second = b as Product
        return when (kind) {
            17 -> compareValues(amount(first), amount(second))
            18 -> compareValues(amount(second), amount(first))
            else -> first.name.compareTo(second.name, ignoreCase = true)
        }
    }

    private fun amount(product: Product) = product.price.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
}
