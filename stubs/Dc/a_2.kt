// Stands in for hCaptcha's verification handler under its minified name Dc.a_2: the failure it holds (c), handed on by b.
package Dc

class a_2(private val onFailure: (Throwable?) -> Unit) {
    @JvmField var c: Throwable? = null

    fun b() = onFailure(c)
}
