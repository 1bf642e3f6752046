// Stands in for a minified holder (e.j_2) of the text it was last handed ([a]).
package e

class j_2 {
    @JvmField var a: String? = null
}
