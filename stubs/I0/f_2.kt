// Stands in for a Kotlin comparisons comparator under its minified name I0.f_2: IndexOrderComparator hands it the
// indices stored for two entries, so it orders indices by value, and an entry with no stored index (null) sorts last.
package I0

class f_2 : Comparator<Int?> by nullsLast()
