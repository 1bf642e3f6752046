package app.filter.ui

/** A collapsible filter section's content, as a compiled lambda (composer, changed): runs the section's [content]. */
class CollapsibleContentLambda(
    private val kind: Int,
    private val content: rd.d_2<Any?, Any?, Any?>,
    private val hasSelection: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}
