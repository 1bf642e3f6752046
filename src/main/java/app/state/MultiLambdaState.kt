package app.state

/**
 * The state of a list body (ScreenBodyLambda's last variant): whether it shows the error screen or the loading one instead of
 * its list. Nothing in the first commit builds such a body or says which screen's state this is, so nothing implements it.
 */
interface MultiLambdaState {
    val showError: Boolean
    val showLoading: Boolean
}
