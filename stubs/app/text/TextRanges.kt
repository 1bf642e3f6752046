// Stands in for Compose UI's boxed TextRange (H0.P_2) and TextRange(start, end) packing (H0.G_2) under invented names (app.text).
package app.text

typealias TextRangeValue = H0.P_2

object TextRangeFactory {
    @JvmStatic fun pack(start: Int, end: Int): Long = H0.G_2.b(start, end)
}
