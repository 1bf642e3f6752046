/*
 * Supplies the body of a navigation destination for one of three screens, chosen by a type code
 * that each secondary constructor fixes. The constructors map their arguments into the same five
 * value slots, and invoke casts each slot back to the type that screen expects. Callbacks handed
 * to the screens are stored in the composition and rebuilt only when the object they wrap changes.
 * The order-screen branch resolves a MainViewModel from the account_management back stack entry,
 * collects its screen state and draws OrderContent only once an order is selected.
 */
package app.nav.screens

import X.Q0
import account.AccountManagementEffects
import account.ActionHandlerCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth2.setScreenBrightness
import app.cart.ActionHandler
import app.cart.MarketPlaceClickHandler
import app.cart.PatientSignUpContent
import app.cart.PatientSignUpNavigator
import app.cart.ui.SignUpScreens
import app.checkout.ui.OrderContent
import app.eyecare.screens.VisionScreeningScreens
import app.tallatro.state.AccountManagementState
import app.tallatro.state.MainViewModel
import app.ui3.CallbackForwarder
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

/**
 * Navigation screen content; [type] selects the vision test instructions (0),
 * the patient sign-up (1) or the account management order screen (2).
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val type: Int,
    val host: Any?,
    val firstValue: Any?,
    val extraValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Type 2 puts hostState in firstValue, navController in extraValue, selectedIndex in
     * secondValue, clickHandler in thirdValue and actionHandler in fourthValue. Host and
     * clickHandler are separate arguments and can differ.
     */
    constructor(
        host: MarketPlaceClickHandler,
        hostState: Q0,
        navController: NavController,
        selectedIndex: Int?,
        clickHandler: MarketPlaceClickHandler,
        actionHandler: ActionHandler,
    ) : this(2, host, hostState, navController, selectedIndex, clickHandler, actionHandler)

    /**
     * Type 0 puts navController in extraValue and windowState in fourthValue, so the other three
     * states fill firstValue, secondValue and thirdValue in order.
     */
    constructor(
        activity: VisionTestInstructionsActivity,
        navController: NavController,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        windowState: MutableState<*>,
    ) : this(0, activity, firstState, navController, secondState, thirdState, windowState)

    /**
     * Type 1 passes extraState in the extraValue position, and invoke hands it to
     * PatientSignUpContent last, after the second, third and fourth states.
     */
    constructor(
        activity: PatientSignUpActivity,
        replyState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(1, activity, replyState, extraState, secondState, thirdState, fourthState)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Composer.Empty marks a slot that holds nothing yet. Each cached callback below is built
        // anew when its slot equals this value or when the change check on the wrapped object
        // returns true; otherwise the stored instance is reused.
        val empty = Composer.Empty
        when (type) {
            0 -> {
                val impl = composer as ComposerImpl
                val activity = host as VisionTestInstructionsActivity
                val activityChanged = impl.i(activity)
                var onResume = impl.T()
                if (activityChanged || onResume === empty) {
                    onResume = InstructionsActionLambda(activity, 6)
                    impl.q0(onResume)
                }
                ug.h_2.f(Lifecycle.Event.ON_RESUME, null, onResume as Function0<Unit>, impl, 6)
                // Each of these states must hold a non-null Boolean, or the cast throws during
                // composition.
                val firstFlag = (firstValue as MutableState<*>).value as Boolean
                val secondFlag = (secondValue as MutableState<*>).value as Boolean
                val thirdFlag = (thirdValue as MutableState<*>).value as Boolean
                val navController = extraValue as NavController
                val navChanged = impl.i(navController)
                var onBack = impl.T()
                if (navChanged || onBack === empty) {
                    // Type 1 falls in NavActionLambda's 0 to 7 group, so this back action calls
                    // navController.h() and returns Unit.
                    onBack = NavActionLambda(navController, 1)
                    impl.q0(onBack)
                }
                val firstActionChanged = impl.i(activity)
                var firstAction = impl.T()
                if (firstActionChanged || firstAction === empty) {
                    // Types 7, 8 and 9 give the three screen actions. All three are keyed on the
                    // same activity, so they are rebuilt together.
                    firstAction = InstructionsActionLambda(activity, 7)
                    impl.q0(firstAction)
                }
                val secondActionChanged = impl.i(activity)
                var secondAction = impl.T()
                if (secondActionChanged || secondAction === empty) {
                    secondAction = InstructionsActionLambda(activity, 8)
                    impl.q0(secondAction)
                }
                val thirdActionChanged = impl.i(activity)
                var thirdAction = impl.T()
                if (thirdActionChanged || thirdAction === empty) {
                    thirdAction = InstructionsActionLambda(activity, 9)
                    impl.q0(thirdAction)
                }
                VisionScreeningScreens.InstructionsScreen(
                    onBack as Function0<Unit>,
                    firstAction as Function0<Unit>,
                    secondFlag,
                    firstFlag,
                    secondAction as Function0<Unit>,
                    thirdAction as Function0<Unit>,
                    thirdFlag,
                    impl,
                    0
                )
                // These two calls run on every recomposition of this branch, after the screen is
                // emitted. The brightness flag is read from the window state during composition,
                // so a change to that state recomposes this branch and applies the setting again.
                activity.refreshWindowState()
                setScreenBrightness(activity.window, (fourthValue as MutableState<*>).value as Boolean)
            }
            1 -> {
                // The reply may be null and is passed to ReplyContent unchanged, while the
                // remaining four states are wrapped in PatientSignUpContent as the screen's
                // content.
                val reply = (firstValue as MutableState<*>).value as ApiReply<*>?
                val impl = composer as ComposerImpl
                val activity = host as PatientSignUpActivity
                val activityChanged = impl.i(activity)
                var onNavigate = impl.T()
                if (activityChanged || onNavigate === empty) {
                    onNavigate = PatientSignUpNavigator(activity, 0)
                    impl.q0(onNavigate)
                }
                SignUpScreens.ReplyContent(
                    reply, false, false, null, onNavigate as Function0<Unit>,
                    f0.d_2.d(
                        915510988,
                        PatientSignUpContent(
                            activity,
                            secondValue as MutableState<*>,
                            thirdValue as MutableState<*>,
                            fourthValue as MutableState<*>,
                            extraValue as MutableState<*>,
                            0
                        ),
                        impl
                    ),
                    impl, 196608, 14
                )
            }
            else -> {
                val impl = composer as ComposerImpl
                val entryChanged = impl.g(entry)
                var parentEntry = impl.T()
                // The back stack lookup repeats only when the current entry differs from the
                // stored one, so later recompositions with the same entry reuse the parent entry
                // already found.
                if (entryChanged || parentEntry === empty) {
                    // NavController.getBackStackEntry throws if no destination with this route is
                    // on the back stack, so this screen must be reached through
                    // account_management.
                    parentEntry = (extraValue as NavController).getBackStackEntry("account_management")
                    impl.q0(parentEntry)
                }
                val ownerEntry = parentEntry as NavBackStackEntry?
                impl.g0(1890788296)
                val factory = F6.a_2.x(ownerEntry, impl)
                impl.g0(1729797275)
                // With a null owner, the view model is requested with CreationExtras.Empty instead
                // of the entry's default extras.
                val extras = if (ownerEntry != null) ownerEntry.defaultViewModelCreationExtras else CreationExtras.Empty
                val model = dd.w_2.d0(MainViewModel::class.java, ownerEntry, factory, extras, impl)
                impl.r(false)
                impl.r(false)
                val viewModel = model as MainViewModel
                val screenState = td.a_2.K(viewModel.screenStateFlow, impl)
                // Event handling receives the host and firstValue, the Q0 state from the type 2
                // constructor. It runs on every composition, whether or not an order is selected.
                AccountManagementEffects.HandleEvents(viewModel, host as MarketPlaceClickHandler, firstValue as Q0, impl, 0)
                val selectedOrder = (screenState.value as AccountManagementState).selectedOrder
                // Until the screen state holds a selected order, nothing more is drawn. The two
                // branches pass different keys to f0.
                if (selectedOrder == null) {
                    impl.f0(560576424)
                } else {
                    impl.f0(560576425)
                    val viewModelChanged = impl.i(viewModel)
                    var onEvent = impl.T()
                    if (viewModelChanged || onEvent === empty) {
                        // The bound reference to onEvent is rebuilt only when the view model
                        // instance changes, so OrderContent keeps receiving the same function
                        // object across recompositions.
                        onEvent = viewModel::onEvent
                        impl.q0(onEvent)
                    }
                    // thirdValue is the clickHandler constructor argument, not the host. Both are
                    // MarketPlaceClickHandler values, and each feeds a different consumer.
                    val clickHandler = thirdValue as MarketPlaceClickHandler
                    val clickChanged = impl.g(clickHandler)
                    var onClick = impl.T()
                    if (clickChanged || onClick === empty) {
                        onClick = CallbackForwarder(clickHandler, 1)
                        impl.q0(onClick)
                    }
                    val actionHandler = fourthValue as ActionHandler
                    val actionChanged = impl.g(actionHandler)
                    var onAction = impl.T()
                    if (actionChanged || onAction === empty) {
                        onAction = ActionHandlerCallback(actionHandler, 1)
                        impl.q0(onAction)
                    }
                    // secondValue is the selectedIndex from the constructor and may be null. The
                    // third argument is always null here.
                    OrderContent(
                        selectedOrder,
                        secondValue as Int?,
                        null,
                        onEvent as Function1<Any?, Unit>,
                        onClick as Function1<Any?, Unit>,
                        onAction as Function0<Unit>,
                        impl,
                        0
                    )
                }
                impl.r(false)
            }
        }
    }
}
