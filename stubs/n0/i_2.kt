// Stands in for Compose UI's DrawStyle under its minified name n0.i_2: Fill (a), the style a shape or text is drawn with by default.
package n0

open class i_2 private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val a = i_2("Fill")
    }
}
