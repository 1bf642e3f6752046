package app.base

import app.cart.PatientRxActions
import com.velrevex.tallatro.ui.activity.PatientRxActivity

/**
 * The prescriptions list's back (ScreenContent 2 builds it with kind 2): the first commit's [PatientRxActions], the same
 * (activity, kind) class, whose kind 2 is the navigator's back (the activity closes and the dashboard opens).
 */
class ActivityCallback(activity: PatientRxActivity, kind: Int) : () -> Unit {
    private val action = PatientRxActions(activity, kind)
    override fun invoke() {
        action.invoke()
    }
}
