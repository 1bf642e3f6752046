/*
 * Renders the main activity's navigation destinations, choosing one screen by the integer route id
 * held in each instance. Every composable branch follows the same path. It casts its four
 * arguments to an animation scope, a back stack entry, a composer and an Int. It then reads values
 * from the activity's view models as composer state and builds callbacks bound to the activity
 * through small action classes told apart by a number. Finally it hands the values and callbacks
 * to a single screen function. Route 13 is different: it takes login data and sends a LoginEvent.
 * Route 2 creates an id-13 instance as the activation gate's submit callback.
 */
package app.cart

import a.a_2
import analytics.DebugLog
import androidx.compose.runtime.ComposerImpl
import app.biometric.BiometricState
import app.cart.NavigationActions as ActivityAction
import app.cart.ui.AccountActivationGate
import app.cart.ui.DashboardSections
import app.cart.ui.LoginFormState
import app.cart.ui.LoginScreen
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.flow4.FieldState
import app.flow4.HomeScreens
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.LoginEvent
import app.tallatro.state.TallatroCoreStates
import app.ui3.VisionScreens
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import common.SimpleAction
import kotlinx.coroutines.CoroutineScope
import logging.logTag
import shared.FieldStateAction
import unnamed.CareScreens

/**
 * Composable route bodies and callbacks of [TallatroMainActivity]; [routeId] selects which one runs.
 * Callbacks are remembered in the composer and recreated when the activity instance or a watched state changes.
 */
class NavComposableRoute(
    @JvmField val activity: TallatroMainActivity,
    @JvmField val routeId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the screen for route 12, and `invoke` forwards its four arguments here unchanged. It
     * collects six login values plus the phone, starts the retry-keyed refresh effect, and builds
     * seven activity callbacks. It then calls LoginScreen and passes a fixed SimpleAction(14) to
     * a_2.a. The effect and its key are set up before LoginScreen is called, so they are in place
     * whatever that screen does.
     */
    private fun composeLoginRoute(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These casts run before any state is read. A call whose arguments have other types
        // therefore fails here with ClassCastException instead of partway through building the
        // screen.
        val scope = p1 as androidx.compose.animation.o_2
        val backStackEntry = p2 as j3.i_2
        val composer = p3 as X.m_2
        // The result of this cast is discarded. The expression still throws if p4 is null or not
        // an Int, so it acts only as a type check on the fourth argument.
        p4 as Int
        val a = activity
        val formState = X.b_2.m(a.viewModel.login.formState, composer, 0)
        val biometricState = X.b_2.m(a.viewModel.login.biometricState, composer, 0)
        val errorState = X.b_2.m(a.viewModel.login.errorType, composer, 0)
        val loginReplyState = X.b_2.m(a.viewModel.login.loginReply, composer, 0)
        val verificationState = X.b_2.m(a.viewModel.login.verificationReply, composer, 0)
        // mainViewModel.state is cast to TallatroCoreStates on every read. If it holds any other
        // type, this route throws instead of rendering.
        val phoneState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).phone, composer, 0)
        val retryState = X.b_2.m(a.viewModel.login.retryKey, composer, 0)
        // The key is read as any Number and narrowed with toInt. A Long value keeps only its low
        // 32 bits, so 4294967297L becomes 1. A non-numeric or null value throws here.
        val retryKey = (retryState.value as Number).toInt()
        val impl = composer as ComposerImpl
        // Kotlin's infix `or` does not short-circuit, so impl.g and impl.i both run on every pass
        // regardless of the first result. The effect object is rebuilt when either call returns
        // true, or when impl.T() returns the very object held in `empty`.
        val retryChanged = impl.g(retryState) or impl.i(a)
        var effect = impl.T()
        val empty = X.l_2.a
        // Identity comparison with `===` means only the exact X.l_2.a object counts as absent. Any
        // other value returned by impl.T(), null included, is kept and reused.
        if (retryChanged || effect === empty) {
            // RefreshEffect is given the retry State object itself rather than the Int read from
            // it. It is paired with retryKey in the next call, so a new key value goes to X.b_2.f
            // together with an effect built from the same state.
            effect = RefreshEffect(a, retryState, null)
            impl.q0(effect)
        }
        // Restarts the effect whenever the retry key changes.
        X.b_2.f(impl, retryKey, effect as suspend CoroutineScope.() -> Unit)
        // The phone, both replies and the error type are cast to nullable types and may be null.
        // The form state and biometric state are cast to non-null types, so a null in either flow
        // throws here.
        val p0 = phoneState.value as String?
        val p1_ = formState.value as LoginFormState
        val p2_ = loginReplyState.value as ApiReply<*>?
        val p3_ = verificationState.value as ApiReply<*>?
        val p4_ = biometricState.value as BiometricState
        val p5 = errorState.value as ApiErrorType?
        val changed1 = impl.i(a)
        var p6 = impl.T()
        if (changed1 || p6 === empty) {
            p6 = ActivityTask(a, 13)
            impl.q0(p6)
        }
        val changed2 = impl.i(a)
        var p7 = impl.T()
        if (changed2 || p7 === empty) {
            p7 = ActivityTask(a, 14)
            impl.q0(p7)
        }
        val changed3 = impl.i(a)
        var p8 = impl.T()
        if (changed3 || p8 === empty) {
            p8 = ActivityValueHandler(a, 16)
            impl.q0(p8)
        }
        val changed4 = impl.i(a)
        var p9 = impl.T()
        if (changed4 || p9 === empty) {
            p9 = ActivityValueHandler(a, 17)
            impl.q0(p9)
        }
        val changed5 = impl.i(a)
        var p10 = impl.T()
        if (changed5 || p10 === empty) {
            p10 = ActivityValueHandler(a, 18)
            impl.q0(p10)
        }
        val changed6 = impl.i(a)
        var p11 = impl.T()
        if (changed6 || p11 === empty) {
            // This is the only two-argument callback in the file. It is later cast to (Any?, Any?)
            // -> Unit for LoginScreen's pair parameter.
            p11 = ActivityPairHandler(a, 1)
            impl.q0(p11)
        }
        val changed7 = impl.i(a)
        var p12 = impl.T()
        if (changed7 || p12 === empty) {
            p12 = ActivityTask(a, 15)
            impl.q0(p12)
        }
        // Casts to function types check only the FunctionN interface, that is the arity. Swapping
        // two callbacks of equal arity therefore compiles and passes every cast, and the wrong
        // action runs only when the screen invokes it. Keep this order aligned with LoginScreen's
        // parameters: six values, then p6 through p12.
        LoginScreen(
            p0, p1_, p2_, p3_, p4_, p5,
            p6 as () -> Unit, p7 as () -> Unit,
            p8 as (Any?) -> Unit, p9 as (Any?) -> Unit, p10 as (Any?) -> Unit,
            p11 as (Any?, Any?) -> Unit, p12 as () -> Unit,
            impl, 0, 0
        )
        // SimpleAction(14) is given no activity reference. It is built only when the value read is
        // `empty`, with no change check, and then kept even when the activity instance changes.
        var backAction = impl.T()
        if (backAction === empty) {
            backAction = SimpleAction(14)
            impl.q0(backAction)
        }
        a_2.a(48, 1, impl, backAction as () -> Unit, false)
        // The Function4 contract returns Any?, so the route body ends with Unit.
        return Unit
    }

    /**
     * Dispatches on routeId. Ids 0 through 11 and the else branch are composable screen bodies, 12
     * delegates to composeLoginRoute, and 13 is a plain login callback. For example,
     * NavComposableRoute(a, 5)(scope, entry, composer, 0) renders the dashboard. Any id outside
     * 0..13, such as 20 or -1, renders registration.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // `empty` and `a` are read once, before the `when`, so every branch compares against the
        // same X.l_2.a object and binds callbacks to the same activity.
        val empty = X.l_2.a
        val a = activity
        return when (routeId) {
            0 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Consent: the accepted flag is cast to a non-null Boolean, so a null value in
                // that flow throws. Across all branches, ActivityAction ids 0 through 29 each
                // appear exactly once, and ActivityTask ids 0 through 16 each appear exactly once.
                val p0 = X.b_2.m(a.viewModel.consentState.accepted, composer, 0).value as Boolean
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p1_ = impl.T()
                if (changed1 || p1_ === empty) {
                    p1_ = ActivityAction(a, 6)
                    impl.q0(p1_)
                }
                val changed2 = impl.i(a)
                var p2_ = impl.T()
                if (changed2 || p2_ === empty) {
                    // ActivityInputHandler is used only here with id 0 and in the else branch with
                    // ids 1 and 2.
                    p2_ = ActivityInputHandler(a, 0)
                    impl.q0(p2_)
                }
                // Both SimpleAction(14) callbacks take no activity, so each is built once when the
                // value read is `empty`. They are two separate instances sharing the same id, one
                // for each of ConsentContent's last two callback parameters.
                var p3_ = impl.T()
                if (p3_ === empty) {
                    p3_ = SimpleAction(14)
                    impl.q0(p3_)
                }
                var p4_ = impl.T()
                if (p4_ === empty) {
                    p4_ = SimpleAction(14)
                    impl.q0(p4_)
                }
                VisionScreens.ConsentContent(
                    p0, p1_ as () -> Unit, p2_ as (Any?) -> Unit, p3_ as () -> Unit, p4_ as () -> Unit,
                    impl, 27648
                )
                Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Password setup reads the password and its confirmation as two separate State
                // objects. The final action below needs both.
                val state = X.b_2.m(a.viewModel.accountSetup.password, composer, 0)
                val state2 = X.b_2.m(a.viewModel.accountSetup.passwordConfirmation, composer, 0)
                val p0 = state.value as FieldState
                val p1_ = state2.value as FieldState
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p2_ = impl.T()
                if (changed1 || p2_ === empty) {
                    p2_ = ActivityValueHandler(a, 4)
                    impl.q0(p2_)
                }
                val changed2 = impl.i(a)
                var p3_ = impl.T()
                if (changed2 || p3_ === empty) {
                    p3_ = ActivityValueHandler(a, 5)
                    impl.q0(p3_)
                }
                // FieldStateAction captures both State objects as well as the activity. It is
                // rebuilt when impl.g returns true for either state or impl.i returns true for the
                // activity, and the non-short-circuit `or` runs all three checks on every pass.
                val changed3 = impl.g(state) or impl.g(state2) or impl.i(a)
                var p4_ = impl.T()
                if (changed3 || p4_ === empty) {
                    p4_ = FieldStateAction(a, state, state2, 8)
                    impl.q0(p4_)
                }
                VisionScreens.PasswordContent(
                    p0, p1_, p2_ as (Any?) -> Unit, p3_ as (Any?) -> Unit, p4_ as () -> Unit, impl, 0
                )
                Unit
            }
            2 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // The activation reply is cast to a non-null ApiReply, so a null flow value throws
                // before any callback is built.
                val p0 = (X.b_2.m(a.viewModel.accountSetup.activationReply, composer, 0).value as ApiReply<*>)
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p1_ = impl.T()
                if (changed1 || p1_ === empty) {
                    // The activation gate's submit callback is another instance of this class with
                    // id 13. Calling it with (String, Boolean, Boolean, String) runs branch 13 of
                    // `invoke`, which sends a LoginEvent. This works because the class implements
                    // Function4 and the cast checks only the arity.
                    p1_ = NavComposableRoute(a, 13)
                    impl.q0(p1_)
                }
                val changed2 = impl.i(a)
                var p2_ = impl.T()
                if (changed2 || p2_ === empty) {
                    p2_ = ActivityAction(a, 14)
                    impl.q0(p2_)
                }
                val changed3 = impl.i(a)
                var p3_ = impl.T()
                if (changed3 || p3_ === empty) {
                    p3_ = ActivityAction(a, 15)
                    impl.q0(p3_)
                }
                val changed4 = impl.i(a)
                var p4_ = impl.T()
                if (changed4 || p4_ === empty) {
                    p4_ = ActivityAction(a, 16)
                    impl.q0(p4_)
                }
                AccountActivationGate(
                    p0, p1_ as (String, Boolean, Boolean, String) -> Unit,
                    p2_ as () -> Unit, p3_ as () -> Unit, p4_ as () -> Unit, impl, 0
                )
                Unit
            }
            3 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                val state1 = X.b_2.m(a.viewModel.accountSetup.securityQuestionsReply, composer, 0)
                val state2 = X.b_2.m(a.viewModel.accountSetup.securityQuestion, composer, 0)
                val state3 = X.b_2.m(a.viewModel.accountSetup.securityAnswer, composer, 0)
                // Security questions: the reply and both field states are cast to non-null types.
                // The question and answer handlers (ids 3 and 6) take one value each, and
                // ActivityAction 13 is the no-argument submit.
                val p0 = (state1.value as ApiReply<*>)
                val p1_ = (state2.value as FieldState)
                val p2_ = (state3.value as FieldState)
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p3_ = impl.T()
                if (changed1 || p3_ === empty) {
                    p3_ = ActivityValueHandler(a, 3)
                    impl.q0(p3_)
                }
                val changed2 = impl.i(a)
                var p4_ = impl.T()
                if (changed2 || p4_ === empty) {
                    p4_ = ActivityValueHandler(a, 6)
                    impl.q0(p4_)
                }
                val changed3 = impl.i(a)
                var p5 = impl.T()
                if (changed3 || p5 === empty) {
                    p5 = ActivityAction(a, 13)
                    impl.q0(p5)
                }
                VisionScreens.SecurityQuestionsContent(
                    p0, p1_, p2_, p3_ as (Any?) -> Unit, p4_ as (Any?) -> Unit, p5 as () -> Unit, impl, 0
                )
                Unit
            }
            4 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // The current user is read directly from moAuth, not through composer state as the
                // other routes do.
                val user = a.moAuth.currentUser
                // The safe call yields null when there is no current user, so GuestMenuContent
                // receives a nullable Boolean that is true, false or null.
                val p0 = user?.isGuest
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p1_ = impl.T()
                if (changed1 || p1_ === empty) {
                    p1_ = ActivityAction(a, 2)
                    impl.q0(p1_)
                }
                val changed2 = impl.i(a)
                var p2_ = impl.T()
                if (changed2 || p2_ === empty) {
                    p2_ = ActivityAction(a, 3)
                    impl.q0(p2_)
                }
                val changed3 = impl.i(a)
                var p3_ = impl.T()
                if (changed3 || p3_ === empty) {
                    p3_ = ActivityAction(a, 4)
                    impl.q0(p3_)
                }
                val changed4 = impl.i(a)
                var p4_ = impl.T()
                if (changed4 || p4_ === empty) {
                    p4_ = ActivityAction(a, 5)
                    impl.q0(p4_)
                }
                CareScreens.GuestMenuContent(
                    p0, p1_ as () -> Unit, p2_ as () -> Unit, p3_ as () -> Unit, p4_ as () -> Unit, impl, 0
                )
                Unit
            }
            5 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Dashboard: the ecp reply is not passed as a value. It reaches DashboardSections
                // only through p17, which captures state7.
                val state7 = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).ecpReply, composer, 0)
                val state8 = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).profileReply, composer, 0)
                val state9 = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).userLast, composer, 0)
                val state10 = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).isLoading, composer, 0)
                val state11 = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).dashboardReply, composer, 0)
                // The extra dashboard reply is collected through td.a_2.K instead of X.b_2.m, and
                // is then read like the others and cast to a non-null ApiReply.
                val state12 = td.a_2.K((a.mainViewModel.state as TallatroCoreStates).dashboardExtraReply, composer)

                // This log call runs on every execution of this branch, so each pass through the
                // dashboard body records one DebugLog entry.
                a.analytics.log(DebugLog(logTag(a), "DashboardScreenV2 composable"))

                val p0 = (state8.value as ApiReply<*>)
                val p1_ = (state9.value as User?)
                val p2_ = (state10.value as Boolean)
                val p3_ = (state11.value as ApiReply<*>)
                // isVirtualTryOnEnabled is read straight from the activity as a plain value. It is
                // the only dashboard input not collected as state.
                val p4_ = a.isVirtualTryOnEnabled
                val p5 = (state12.value as ApiReply<*>)
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p6 = impl.T()
                if (changed1 || p6 === empty) {
                    p6 = ActivityValueHandler(a, 7)
                    impl.q0(p6)
                }
                val changed2 = impl.i(a)
                var p7 = impl.T()
                if (changed2 || p7 === empty) {
                    p7 = ActivityAction(a, 20)
                    impl.q0(p7)
                }
                val changed3 = impl.i(a)
                var p8 = impl.T()
                if (changed3 || p8 === empty) {
                    p8 = ActivityAction(a, 21)
                    impl.q0(p8)
                }
                val changed4 = impl.i(a)
                var p9 = impl.T()
                if (changed4 || p9 === empty) {
                    p9 = ActivityAction(a, 22)
                    impl.q0(p9)
                }
                val changed5 = impl.i(a)
                var p10 = impl.T()
                if (changed5 || p10 === empty) {
                    p10 = ActivityAction(a, 23)
                    impl.q0(p10)
                }
                val changed6 = impl.i(a)
                var p11 = impl.T()
                if (changed6 || p11 === empty) {
                    p11 = ActivityAction(a, 24)
                    impl.q0(p11)
                }
                val changed7 = impl.i(a)
                var p12 = impl.T()
                if (changed7 || p12 === empty) {
                    p12 = ActivityAction(a, 25)
                    impl.q0(p12)
                }
                val changed8 = impl.i(a)
                var p13 = impl.T()
                if (changed8 || p13 === empty) {
                    p13 = ActivityAction(a, 26)
                    impl.q0(p13)
                }
                val changed9 = impl.i(a)
                var p14 = impl.T()
                if (changed9 || p14 === empty) {
                    p14 = ActivityAction(a, 27)
                    impl.q0(p14)
                }
                val changed10 = impl.i(a)
                var p15 = impl.T()
                if (changed10 || p15 === empty) {
                    p15 = ActivityAction(a, 28)
                    impl.q0(p15)
                }
                val changed11 = impl.i(a)
                var p16 = impl.T()
                if (changed11 || p16 === empty) {
                    p16 = ActivityAction(a, 17)
                    impl.q0(p16)
                }
                // This is the only dashboard callback that captures a State. It is rebuilt when
                // impl.g(state7) or impl.i(a) returns true, and both checks run on every pass.
                val changed12 = impl.g(state7) or impl.i(a)
                var p17 = impl.T()
                if (changed12 || p17 === empty) {
                    p17 = ReplyStateAction(state7, a, 4)
                    impl.q0(p17)
                }
                val changed13 = impl.i(a)
                var p18 = impl.T()
                if (changed13 || p18 === empty) {
                    p18 = ActivityValueHandler(a, 9)
                    impl.q0(p18)
                }
                val changed14 = impl.i(a)
                var p19 = impl.T()
                if (changed14 || p19 === empty) {
                    p19 = ActivityAction(a, 18)
                    impl.q0(p19)
                }
                // Like the other SimpleAction(14) instances, this callback takes no activity
                // reference. It is built once and kept across activity changes.
                var p20 = impl.T()
                if (p20 === empty) {
                    p20 = SimpleAction(14)
                    impl.q0(p20)
                }
                val changed15 = impl.i(a)
                var p21 = impl.T()
                if (changed15 || p21 === empty) {
                    p21 = ActivityValueHandler(a, 10)
                    impl.q0(p21)
                }
                val changed16 = impl.i(a)
                var p22 = impl.T()
                if (changed16 || p22 === empty) {
                    p22 = ActivityAction(a, 19)
                    impl.q0(p22)
                }
                // Six values are followed by seventeen callbacks, p6 through p22. Because function
                // casts check only arity, the order of the eleven no-argument actions here must be
                // kept by hand to match DashboardSections' parameters.
                DashboardSections(
                    p0, p1_, p2_, p3_, p4_, p5,
                    p6 as (Any?) -> Unit, p7 as () -> Unit, p8 as () -> Unit, p9 as () -> Unit,
                    p10 as () -> Unit, p11 as () -> Unit, p12 as () -> Unit, p13 as () -> Unit,
                    p14 as () -> Unit, p15 as () -> Unit, p16 as () -> Unit, p17 as () -> Unit,
                    p18 as (Any?) -> Unit, p19 as () -> Unit, p20 as () -> Unit, p21 as (Any?) -> Unit,
                    p22 as () -> Unit, impl, 0, 0, 6
                )
                Unit
            }
            6 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p0 = impl.T()
                if (changed1 || p0 === empty) {
                    p0 = ActivityTask(a, 16)
                    impl.q0(p0)
                }
                val changed2 = impl.i(a)
                var p1_ = impl.T()
                if (changed2 || p1_ === empty) {
                    p1_ = ActivityAction(a, 0)
                    impl.q0(p1_)
                }
                val changed3 = impl.i(a)
                var p2_ = impl.T()
                if (changed3 || p2_ === empty) {
                    p2_ = ActivityAction(a, 1)
                    impl.q0(p2_)
                }
                CareScreens.ActionsContent(
                    p0 as () -> Unit,
                    p1_ as () -> Unit,
                    p2_ as () -> Unit,
                    impl, 0
                )
                Unit
            }
            7 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // This sends a DialogRequestEvent, carrying an OK-only AlertDialogState built from
                // two string resources, each time this branch runs. The request is issued before
                // the camera callbacks are built and before VtoCameraContent is called.
                a.mainViewModel.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                            true, a.getString(R.string.attention),
                            a.getString(R.string.tallatro_care_unable),
                            Ke.d_2.g0(DialogButton.OK),
                            null, null, 112
                        )
                    )
                )
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p0 = impl.T()
                if (changed1 || p0 === empty) {
                    p0 = ActivityAction(a, 29)
                    impl.q0(p0)
                }
                val changed2 = impl.i(a)
                var p1_ = impl.T()
                if (changed2 || p1_ === empty) {
                    p1_ = ActivityTask(a, 0)
                    impl.q0(p1_)
                }
                val changed3 = impl.i(a)
                var p2_ = impl.T()
                if (changed3 || p2_ === empty) {
                    p2_ = ActivityTask(a, 1)
                    impl.q0(p2_)
                }
                val changed4 = impl.i(a)
                var p3_ = impl.T()
                if (changed4 || p3_ === empty) {
                    p3_ = ActivityTask(a, 2)
                    impl.q0(p3_)
                }
                CareScreens.VtoCameraContent(
                    p0 as () -> Unit,
                    p1_ as () -> Unit,
                    p2_ as () -> Unit,
                    p3_ as () -> Unit,
                    impl, 0
                )
                Unit
            }
            8 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Care provider screen: the reply is cast to a non-null ApiReply and then
                // converted with toData(). The data is cast to Ecp?, so a null from toData() gives
                // a null p0, while a null reply throws.
                val prescriptionState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).ecpReply, composer, 0)
                val p0 = ((prescriptionState.value as ApiReply<*>).toData() as Ecp?)
                // The safe-call chain gives null when there is no current user or the user has no
                // patient.
                val lastExamDate = a.moAuth.currentUser?.patient?.lastExamDate
                val impl = composer as ComposerImpl
                // All three ReplyStateAction callbacks (ids 1, 2 and 3) capture prescriptionState.
                // Each block repeats the same state and activity check, so all three are rebuilt
                // together when either one changes.
                val changed1 = impl.g(prescriptionState) or impl.i(a)
                var p2_ = impl.T()
                if (changed1 || p2_ === empty) {
                    p2_ = ReplyStateAction(prescriptionState, a, 1)
                    impl.q0(p2_)
                }
                val changed2 = impl.g(prescriptionState) or impl.i(a)
                var p3_ = impl.T()
                if (changed2 || p3_ === empty) {
                    p3_ = ReplyStateAction(prescriptionState, a, 2)
                    impl.q0(p3_)
                }
                val changed3 = impl.g(prescriptionState) or impl.i(a)
                var p4_ = impl.T()
                if (changed3 || p4_ === empty) {
                    p4_ = ReplyStateAction(prescriptionState, a, 3)
                    impl.q0(p4_)
                }
                CareScreens.EcpContent(
                    p0, lastExamDate, p2_ as () -> Unit, p3_ as () -> Unit, p4_ as () -> Unit, impl, 0
                )
                Unit
            }
            9 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Selection screen: two no-argument actions surround a single one-argument value
                // handler (id 2), matching SelectionContent's three callback parameters in order.
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p0 = impl.T()
                if (changed1 || p0 === empty) {
                    p0 = ActivityAction(a, 11)
                    impl.q0(p0)
                }
                val changed2 = impl.i(a)
                var p1_ = impl.T()
                if (changed2 || p1_ === empty) {
                    p1_ = ActivityValueHandler(a, 2)
                    impl.q0(p1_)
                }
                val changed3 = impl.i(a)
                var p2_ = impl.T()
                if (changed3 || p2_ === empty) {
                    p2_ = ActivityAction(a, 12)
                    impl.q0(p2_)
                }
                CareScreens.SelectionContent(
                    p0 as () -> Unit,
                    p1_ as (Any?) -> Unit,
                    p2_ as () -> Unit,
                    impl, 0
                )
                Unit
            }
            10 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // Home screen: seven values come from core state. Only the home message is
                // nullable; the replies and the two loading flags are cast to non-null types.
                val ecpState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).ecpReply, composer, 0)
                val profileState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).profileReply, composer, 0)
                val loadingState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).isLoading, composer, 0)
                val homeState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).homeReply, composer, 0)
                val detailsState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).homeDetailsReply, composer, 0)
                val messageState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).homeMessage, composer, 0)
                val refreshingState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).isRefreshing, composer, 0)
                val p0 = ecpState.value as ApiReply<*>
                val p1_ = profileState.value as ApiReply<*>
                val p2_ = loadingState.value as Boolean
                val p3_ = homeState.value as ApiReply<*>
                val p4_ = detailsState.value as ApiReply<*>
                val p5 = messageState.value as String?
                val p6 = refreshingState.value as Boolean
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p7 = impl.T()
                if (changed1 || p7 === empty) {
                    p7 = ActivityTask(a, 3)
                    impl.q0(p7)
                }
                val changed2 = impl.i(a)
                var p8 = impl.T()
                if (changed2 || p8 === empty) {
                    p8 = ActivityTask(a, 5)
                    impl.q0(p8)
                }
                val changed3 = impl.i(a)
                var p9 = impl.T()
                if (changed3 || p9 === empty) {
                    p9 = ActivityTask(a, 6)
                    impl.q0(p9)
                }
                val changed4 = impl.i(a)
                var p10 = impl.T()
                if (changed4 || p10 === empty) {
                    p10 = ActivityTask(a, 7)
                    impl.q0(p10)
                }
                val changed5 = impl.i(a)
                var p11 = impl.T()
                if (changed5 || p11 === empty) {
                    p11 = ActivityTask(a, 8)
                    impl.q0(p11)
                }
                val changed6 = impl.i(a)
                var p12 = impl.T()
                if (changed6 || p12 === empty) {
                    p12 = ActivityValueHandler(a, 14)
                    impl.q0(p12)
                }
                val changed7 = impl.i(a)
                var p13 = impl.T()
                if (changed7 || p13 === empty) {
                    p13 = ActivityTask(a, 9)
                    impl.q0(p13)
                }
                val changed8 = impl.i(a)
                var p14 = impl.T()
                if (changed8 || p14 === empty) {
                    p14 = ActivityTask(a, 10)
                    impl.q0(p14)
                }
                val changed9 = impl.i(a)
                var p15 = impl.T()
                if (changed9 || p15 === empty) {
                    p15 = ActivityTask(a, 11)
                    impl.q0(p15)
                }
                val changed10 = impl.i(a)
                var p16 = impl.T()
                if (changed10 || p16 === empty) {
                    p16 = ActivityTask(a, 12)
                    impl.q0(p16)
                }
                val changed11 = impl.i(a)
                var p17 = impl.T()
                if (changed11 || p17 === empty) {
                    p17 = ActivityValueHandler(a, 12)
                    impl.q0(p17)
                }
                // Among the home callbacks only p18 captures a State, so it alone also depends on
                // impl.g(ecpState). The others depend only on the activity.
                val changed12 = impl.g(ecpState) or impl.i(a)
                var p18 = impl.T()
                if (changed12 || p18 === empty) {
                    p18 = ReplyStateAction(ecpState, a, 5)
                    impl.q0(p18)
                }
                val changed13 = impl.i(a)
                var p19 = impl.T()
                if (changed13 || p19 === empty) {
                    p19 = ActivityValueHandler(a, 13)
                    impl.q0(p19)
                }
                val changed14 = impl.i(a)
                var p20 = impl.T()
                if (changed14 || p20 === empty) {
                    p20 = ActivityTask(a, 4)
                    impl.q0(p20)
                }
                HomeScreens.HomeContent(
                    p0, p1_, p2_, p3_, p4_, p5, p6,
                    p7 as () -> Unit, p8 as () -> Unit, p9 as () -> Unit, p10 as () -> Unit,
                    p11 as () -> Unit, p12 as (Any?) -> Unit, p13 as () -> Unit, p14 as () -> Unit,
                    p15 as () -> Unit, p16 as () -> Unit, p17 as (Any?) -> Unit, p18 as () -> Unit,
                    p19 as (Any?) -> Unit, p20 as () -> Unit,
                    impl, 0, 0, 0
                )
                Unit
            }
            11 -> {
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                // The ecp reply is collected here, but its result is not kept. Only the profile
                // reply's value reaches AccountStatusContent.
                X.b_2.m((a.mainViewModel.state as TallatroCoreStates).ecpReply, composer, 0)
                val profileState = X.b_2.m((a.mainViewModel.state as TallatroCoreStates).profileReply, composer, 0)
                val p0 = profileState.value as ApiReply<*>
                val impl = composer as ComposerImpl
                // Here the activity check comes first and the state check second. Both still run
                // because `or` does not short-circuit. This ReplyStateAction is built from the
                // activity and the state without an id.
                val changed1 = impl.i(a) or impl.g(profileState)
                var p1_ = impl.T()
                if (changed1 || p1_ === empty) {
                    p1_ = ReplyStateAction(a, profileState)
                    impl.q0(p1_)
                }
                HomeScreens.AccountStatusContent(p0, p1_ as () -> Unit, impl, 0)
                Unit
            }
            // Route 12 has its own method. Its four arguments are passed through unchanged, and
            // its Unit becomes this branch's result.
            12 -> composeLoginRoute(p1, p2, p3, p4)
            13 -> {
                // Branch 13 is called as a callback, not a destination, so its arguments are login
                // data rather than a scope and composer. The fourth argument becomes LoginEvent's
                // second field: invoking ("555", true, false, "pw") sends LoginEvent("555", "pw",
                // true, false). Used as a destination, the String cast here would throw.
                val phone = p1 as String
                val p2_ = p2 as Boolean
                val p3_ = p3 as Boolean
                val password = p4 as String
                a.viewModel.onEvent(LoginEvent(phone, password, p2_, p3_))
                Unit
            }
            else -> {
                // The else branch catches every id not listed above, including negative ones, and
                // renders registration.
                val scope = p1 as androidx.compose.animation.o_2
                val backStackEntry = p2 as j3.i_2
                val composer = p3 as X.m_2
                p4 as Int
                val state1 = X.b_2.m(a.viewModel.registration.primaryField, composer, 0)
                val state2 = X.b_2.m(a.viewModel.registration.secondaryField, composer, 0)
                // The submit-enabled flag is cast to a non-null Boolean. The two field states go
                // to RegistrationContent with their own input handlers, ids 1 and 2.
                val state3 = X.b_2.m(a.viewModel.registration.isSubmitEnabled, composer, 0)
                val p0 = state1.value as FieldState
                val p1_ = state2.value as FieldState
                val p2_ = state3.value as Boolean
                val impl = composer as ComposerImpl
                val changed1 = impl.i(a)
                var p3_ = impl.T()
                if (changed1 || p3_ === empty) {
                    p3_ = ActivityInputHandler(a, 1)
                    impl.q0(p3_)
                }
                val changed2 = impl.i(a)
                var p4_ = impl.T()
                if (changed2 || p4_ === empty) {
                    p4_ = ActivityInputHandler(a, 2)
                    impl.q0(p4_)
                }
                val changed3 = impl.i(a)
                var p5 = impl.T()
                if (changed3 || p5 === empty) {
                    p5 = ActivityAction(a, 7)
                    impl.q0(p5)
                }
                val changed4 = impl.i(a)
                var p6 = impl.T()
                if (changed4 || p6 === empty) {
                    p6 = ActivityAction(a, 8)
                    impl.q0(p6)
                }
                val changed5 = impl.i(a)
                var p7 = impl.T()
                if (changed5 || p7 === empty) {
                    p7 = ActivityAction(a, 9)
                    impl.q0(p7)
                }
                val changed6 = impl.i(a)
                var p8 = impl.T()
                if (changed6 || p8 === empty) {
                    p8 = ActivityAction(a, 10)
                    impl.q0(p8)
                }
                VisionScreens.RegistrationContent(
                    p0, p1_, p2_, p3_ as (Any?) -> Unit, p4_ as (Any?) -> Unit,
                    p5 as () -> Unit, p6 as () -> Unit, p7 as () -> Unit, p8 as () -> Unit,
                    impl, 0
                )
                // As in the login route, a fixed SimpleAction(14) built once without the activity
                // is passed to a_2.a with the same other arguments.
                var backAction = impl.T()
                if (backAction === empty) {
                    backAction = SimpleAction(14)
                    impl.q0(backAction)
                }
                a_2.a(48, 1, impl, backAction as () -> Unit, false)
                Unit
            }
        }
    }
}
