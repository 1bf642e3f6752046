// Stands in for the multiplication table of GF(256) (galois.GfTables) that the matrix helpers index, with the field polynomial x^8+x^4+x^3+x+1.
package galois

object GfTables {
    @JvmField
    val multiplication: Array<ShortArray> = Array(256) { a -> ShortArray(256) { b -> multiply(a, b).toShort() } }

    private fun multiply(left: Int, right: Int): Int {
        var a = left
        var b = right
        var product = 0
        while (b != 0) {
            if (b and 1 != 0) product = product xor a
            a = a shl 1
            if (a and 0x100 != 0) a = a xor 0x11b
            b = b shr 1
        }
        return product
    }
}
