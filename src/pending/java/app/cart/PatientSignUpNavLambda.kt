package app.cart

import app.tallatro.event.OnEcpLink
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

// Enter/exit transitions of the sign-up routes; mode 8 handles a picked ECP link instead.
internal class PatientSignUpNavLambda(private val activity: PatientSignUpActivity, private val i: Int) : (Any?) -> Any? {
    /**
     * i is fixed per instance and picks the branch; unlisted values fall back to the enter
     * transition, and p1 is read only in mode 8.
     */
    override fun invoke(p1: Any?): Any? {
        val activity = activity
        return when (i) {
            7 -> activity.navigator().enterTransition
            1 -> activity.navigator().exitTransition
            2 -> activity.navigator().enterTransition
            4 -> activity.navigator().enterTransition
            6 -> activity.navigator().enterTransition
            10 -> activity.navigator().enterTransition
            3 -> activity.navigator().exitTransition
            5 -> activity.navigator().exitTransition
            9 -> activity.navigator().exitTransition
            11 -> activity.navigator().exitTransition
            0 -> activity.navigator().exitTransition
            8 -> {
                // Mode 8 requires a String argument and throws on anything else; the link event is
                // sent before navigating to the first register step, and Unit is returned.
                val link = p1 as String
                activity.screenViewModel().onEvent(OnEcpLink(link))
                activity.navigator().navigateTo(activity, AppEndpoint.EcpPatientRegister1)
                Unit
            }
            12 -> activity.navigator().enterTransition
            else -> activity.navigator().enterTransition
        }
    }
}
