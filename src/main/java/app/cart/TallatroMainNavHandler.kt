/*
 * Runs one of many callbacks for the main activity, chosen by the constructor's action code, so a
 * single Function1 type can serve every screen callback. Most branches cast the argument to the
 * type their action expects and either forward it to the view model as an event, navigate to a
 * screen with a route bundle, or pass an order to the activity's blocker handling. Other branches
 * start coroutines tied to the activity or view model. Actions 0, 11 and any unlisted code return
 * the navigator's scale state, actions 1, 8 and 15 return its transition state, and the rest
 * return Unit.
 */
package app.cart

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth2.TallatroBundle
import app.auth2.RouteArgKeys
import app.biometric.BiometricState
import app.flow4.FieldState
import app.tallatro.event.OnAnswerChange
import app.tallatro.event.OnBiometricsRequestSet
import app.tallatro.event.OnOtpRequest
import app.tallatro.event.OnOtpVerify
import app.tallatro.event.OnScreenEnter
import app.tallatro.event.Password2ChangeEvent
import app.tallatro.event.PasswordChangeEvent
import app.tallatro.event.QuestionSelectedEvent
import app.tallatro.nav.AppEndpoint
import app.tallatro.state.UnregisterPushCoroutine
import analytics.AppEvent
import analytics.AnalyticsEventType
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.v2.Category
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Screen and navigation callbacks of [TallatroMainActivity]; [action] selects which one this instance runs. */
class TallatroMainNavHandler(
    @JvmField val activity: TallatroMainActivity,
    @JvmField val action: Int
) : Function1<Any?, Any?> {

    /**
     * These getters read through the activity on every access, so each call sees the activity's
     * current view model and navigator rather than values captured at construction.
     */
    private val viewModel get() = activity.viewModel
    private val moNavi get() = activity.moNavi

    /**
     * The argument's type depends on the action: passing the wrong type, or null where a cast is
     * non-nullable, throws ClassCastException or NullPointerException, while actions that ignore
     * the argument accept anything.
     */
    override fun invoke(object2: Any?): Any? {
        return when (action) {
            0 -> {
                moNavi.scaleState
            }
            1 -> {
                // The screen-enter event is sent before the refresh coroutine is handed to
                // Dd.B_2.B.
                activity.viewModel.onEvent(OnScreenEnter(activity))
                Dd.B_2.B(activity.lifecycleScope, null, null, MainActivityRefreshCoroutine(activity, null), 3)
                moNavi.transitionState
            }
            2 -> {
                // True requests push registration and false requests unregistration.
                val toRegister = object2 as Boolean
                val model = viewModel
                // When there is no session user, patient or user ID token, neither registration
                // nor unregistration happens and nothing is logged.
                model.session.user?.patient?.userIDToken?.also { token ->
                    if (toRegister) {
                        // The token fetch completes later on a listener; a failed task or a null
                        // result is ignored, so no update is sent.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener { t ->
                            if (t.isSuccessful) {
                                t.result?.let { fcmToken ->
                                    updateTallatroFCMToken(fcmToken, token, model)
                                }
                            }
                        }
                    } else {
                        // Unregistration runs on the IO dispatcher in the view model's scope, so
                        // it is not tied to the activity's lifecycle.
                        model.viewModelScope.launch(Dispatchers.IO, block = UnregisterPushCoroutine(model, token, null) as suspend CoroutineScope.() -> Unit)
                        // The analytics event is logged immediately, without waiting for the
                        // unregistration coroutine to finish.
                        model.analytics.logEvent(AppEvent(AnalyticsEventType.PUSH_NOTIF_OFF))
                    }
                }
                Unit
            }
            3 -> {
                activity.viewModel.onEvent(QuestionSelectedEvent(object2 as String))
                Unit
            }
            4 -> {
                activity.viewModel.onEvent(PasswordChangeEvent(object2 as FieldState))
                Unit
            }
            5 -> {
                activity.viewModel.onEvent(Password2ChangeEvent(object2 as FieldState))
                Unit
            }
            6 -> {
                activity.viewModel.onEvent(OnAnswerChange(object2 as FieldState))
                Unit
            }
            7 -> {
                val category = object2 as Category
                // The category is written into a TallatroBundle, and its underlying Bundle becomes
                // the product list route.
                activity.moNavi.navigateTo(
                    activity,
                    destination = AppEndpoint.ProductList,
                    route = TallatroBundle().apply { putProductCategory(category) }.bundle
                )
                Unit
            }
            8 -> {
                Dd.B_2.B(activity.lifecycleScope, null, null, MainActivityReloadCoroutine(activity, null), 3)
                moNavi.transitionState
            }
            9 -> {
                val orderId = object2 as String
                // The order ID is stored under RouteArgKeys.ORDER_ID; action 13 builds the same
                // route.
                activity.moNavi.navigateTo(
                    activity,
                    destination = AppEndpoint.NewOrder,
                    route = Bundle().apply { putStringOrParcelable(RouteArgKeys.ORDER_ID, orderId) })
                Unit
            }
            10 -> {
                val order = object2 as Order
                // Only this action passes true to handleOrderBlocker; actions 12 and 14 pass
                // false.
                activity.handleOrderBlocker(order, true)
                Unit
            }
            11 -> {
                moNavi.scaleState
            }
            12 -> {
                val order = object2 as Order
                activity.handleOrderBlocker(order, false)
                Unit
            }
            13 -> {
                val orderId = object2 as String
                activity.moNavi.navigateTo(
                    activity,
                    destination = AppEndpoint.NewOrder,
                    route = Bundle().apply { putStringOrParcelable(RouteArgKeys.ORDER_ID, orderId) })
                Unit
            }
            14 -> {
                val order = object2 as Order
                activity.handleOrderBlocker(order, false)
                Unit
            }
            15 -> {
                // Unlike actions 1 and 8, this coroutine is launched directly on lifecycleScope,
                // so it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(block = MainActivityEntryCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                moNavi.transitionState
            }
            16 -> {
                activity.viewModel.onEvent(OnBiometricsRequestSet(activity, object2 as BiometricState))
                Unit
            }
            17 -> {
                val email = object2 as String
                // The email is forwarded unchanged.
                activity.viewModel.onEvent(OnOtpRequest(email))
                Unit
            }
            18 -> {
                val code = object2 as String
                activity.viewModel.onEvent(OnOtpVerify(code))
                Unit
            }
            else -> {
                // Unknown action codes return the scale state instead of throwing.
                moNavi.scaleState
            }
        }
    }

}
