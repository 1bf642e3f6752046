package app.tallatro.state

/**
 * Magnification filter choice, passed as a raw string option.
 */
data class MagnificationOptionClicked(
    val option: String
) : ActiveFilter
