package actions

/** The action a result screen's primary button runs when clicked. */
fun interface ResultAction {
    fun onClick()
}
