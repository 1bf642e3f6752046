/*
 * Pairs an original string with its replacement; toString leaves out both strings.
 */
package text

data class TextSubstitution(
    val original: String,
    var replacement: String,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: LayoutCache? = null
) {
    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
}
