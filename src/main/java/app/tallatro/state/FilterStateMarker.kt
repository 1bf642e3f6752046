package app.tallatro.state

/**
 * The retry of a list body's error screen ([kind] 1, ScreenBodyLambda's last variant), made from the body's event handler
 * [onEvent]. Which event it sends is told nowhere in the first commit, and nothing builds that body, so it sends none.
 */
@Suppress("unused")
class FilterStateMarker(private val onEvent: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
