package tuples

/** Three values kept together, read back as [a], [b] and [c]. */
data class LabelTriple<A, B, C>(val a: A, val b: B, val c: C)
