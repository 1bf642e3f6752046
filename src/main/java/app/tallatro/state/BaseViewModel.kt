package app.tallatro.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth2.classNameOf

abstract class BaseViewModel<States>(application: Application, @JvmField val states: States) :
    AndroidViewModel(application) {
    /** Handles an event of the screen; view models that take events override it. */
    open fun onEvent(evt: Any?) {}

    /**
     * The concrete class is logged after the base cleanup runs.
     */
    override fun onCleared() {
        super.onCleared()
        log("onCleared ${classNameOf(this)}")
    }
}
