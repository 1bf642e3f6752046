package app.cart

import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class SplashDelayCoroutine(
    private val activity: PatientSignUpActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers launch it in; the completion they pass is not kept. */
    constructor(activity: PatientSignUpActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Keeps the splash screen up for 2000 ms before going to the start destination.
        delay(2000L)

        AppNavigator.navigateTo(
            activity.moNavi,
            activity,
            activity.resolveStartDestination()
        )
    }
}
