package app.cart.ui

/**
 * The chosen bar option handed on to [onSelect], one kind for each of [NavigationLambda]'s bars that wrap it (6, 10): the
 * first commit's [ActionDispatcher] of the same kind.
 */
class CategoryClickHandler(private val onSelect: Function1<Any?, Any?>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val dispatcher = ActionDispatcher(onSelect as (Any?) -> Unit, kind)

    override fun invoke(value: Any?) = dispatcher(value)
}
