// Stands in for a minified disposable (M.d_2): a runs its release.
package M

open class d_2(private val release: () -> Unit) {
    fun a() = release()
}
