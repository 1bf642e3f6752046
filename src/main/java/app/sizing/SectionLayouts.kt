package app.sizing

/** One side of a Size2: a number of pixels, or ContentBuilder when the side is not bounded. */
sealed class SectionLayouts

/** A side of `px` pixels. */
class AddressRow(val px: Int) : SectionLayouts() {
    override fun equals(other: Any?): Boolean = other is AddressRow && px == other.px
    override fun hashCode(): Int = px
    override fun toString(): String = px.toString()
}

/** A side with no bound (wrap content): the source's own size is used. */
object ContentBuilder : SectionLayouts() {
    override fun toString(): String = "Dimension.Undefined"
}
