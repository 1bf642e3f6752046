// Stands in for kotlin.Pair under its minified name k (fields a and b); kotlin.Pair is final.
package cd

data class k<out A, out B>(@JvmField val a: A, @JvmField val b: B) : java.io.Serializable {
    override fun toString(): String = "($a, $b)"
}
