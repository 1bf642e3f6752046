package app.cart.ui

/** The chosen bar option handed on to [onSelect], one kind for each of [NavigationLambda]'s bars that wrap it (0, 1). */
class CategoryClickHandler(private val onSelect: Function1<Any?, Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onSelect(value)
    }
}
