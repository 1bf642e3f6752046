// Stands in for the RevealSwipe library's state and directions under the names swipe.*: they are the first commit's
// compiled app.ui.compose.RevealState and RevealDirection.
package swipe

typealias SwipeActionsState = app.ui.compose.RevealState
typealias SwipeDirection = app.ui.compose.RevealDirection

/** RevealState's constructor in its compiled form: the reveal width as a plain float of dp. */
fun SwipeActionsState(maxRevealDp: Float, directions: Set<SwipeDirection>, density: androidx.compose.ui.unit.Density) =
    SwipeActionsState(androidx.compose.ui.unit.Dp(maxRevealDp), directions, density)
