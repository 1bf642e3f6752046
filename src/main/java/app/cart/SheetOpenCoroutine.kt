package app.cart

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closes the drawer if it is open; otherwise opens it and then launches the follow-up work.
class SheetOpenCoroutine(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val contentState: DrawerContentState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any state other than Closed counts as open, so the drawer is closed and nothing else
        // runs.
        if (drawerState.currentValue != DrawerValue.Closed) {
            drawerState.close()
            return
        }
        drawerState.open()
        // Launched only after open() returns, in the outer scope rather than this coroutine.
        scope.launch(block = DrawerOpenedCoroutine(contentState))
    }
}
