package app.cart

import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import kotlinx.coroutines.delay

class SplashDelayCoroutine(
    private val activity: PatientSignUpActivity
) {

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
