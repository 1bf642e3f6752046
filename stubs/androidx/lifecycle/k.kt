// Stands in for a minified androidx.lifecycle class (k) of which the first commit shows only the field m, which a lambda clears.
package androidx.lifecycle

class k {
    @JvmField var m: Any? = null
}
