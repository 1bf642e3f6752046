package app.tallatro.state

import app.flow4.AlertDialogState
import kotlinx.coroutines.flow.MutableStateFlow

/** The main view model's states ([TallatroCoreStates], what BaseActivity.mainViewModel holds) as the Java screens cast them. */
interface MainState {
    fun getDialogRequest(): MutableStateFlow<AlertDialogState>
}
