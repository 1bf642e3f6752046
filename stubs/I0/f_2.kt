// Stands in for the comparator under the minified name I0.f_2 that IndexOrderComparator hands the indices stored for
// two entries (a compareBy(comparator) { indices[it] } order): by that use it compares nullable Ints, here in Kotlin's
// nullsLast() order, so an entry with no stored index sorts after the indexed ones.
package I0

class f_2 : Comparator<Int?> by nullsLast()
