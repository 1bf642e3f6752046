/*
 * Ignores its argument in every mode except 8 and returns one of two moNavi values, so one class
 * supplies all the sign-up routes' transition functions. The values are returned as they are, so
 * their behaviour belongs to moNavi. Mode 8 instead reads the argument as a link string, forwards
 * it to the view model, navigates to the first registration step and returns Unit.
 */
package app.cart

import app.tallatro.event.OnEcpLink
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

// Enter/exit transitions of the sign-up routes; mode 8 handles a picked ECP link instead.
internal class PatientSignUpNavLambda(private val activity: PatientSignUpActivity, private val i: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val activity = activity
        return when (i) {
            // Modes 2, 4, 6, 7, 10, 12 and any unlisted number return transitionState. Modes 0, 1,
            // 3, 5, 9 and 11 return scaleState.
            7 -> activity.moNavi.transitionState
            1 -> activity.moNavi.scaleState
            2 -> activity.moNavi.transitionState
            4 -> activity.moNavi.transitionState
            6 -> activity.moNavi.transitionState
            10 -> activity.moNavi.transitionState
            3 -> activity.moNavi.scaleState
            5 -> activity.moNavi.scaleState
            9 -> activity.moNavi.scaleState
            11 -> activity.moNavi.scaleState
            0 -> activity.moNavi.scaleState
            8 -> {
                val link = p1 as String
                // The link event is sent before the navigation call, and a non-String argument
                // throws ClassCastException before either happens.
                activity.viewModel.onEvent(OnEcpLink(link))
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.EcpPatientRegister1)
                Unit
            }
            12 -> activity.moNavi.transitionState
            else -> activity.moNavi.transitionState
        }
    }
}
