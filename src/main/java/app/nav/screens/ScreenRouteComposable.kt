/*
 * Renders one of four navigation destinations from a single content function: the vision-test
 * results screen (case 0), the patient sign-up form inside an API-reply scaffold (case 1), the
 * topology screen (case 2) and account management (any other case). The five captured values have
 * no fixed meaning. Each case casts them to the types it needs, so the caller must pass values
 * that match the case, or the casts throw ClassCastException during composition. Click actions
 * that capture an activity, controller or callback holder are remembered in the composer and
 * rebuilt only when that captured value changes.
 */
package app.nav.screens

import account.AccountAction
import account.AccountManagementEffects
import accountscreen.AccountManagementScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.PrimaryButtonAction
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity
import com.velrevex.tallatro.ui.activity.TopologyActivity
import com.google.android.gms.internal.measurement.G1_2
import app.cart.MarketPlaceClickHandler as ScreenCallbacks
import app.cart.PatientSignUpNavigator as SignUpAction
import app.cart.SignUpContent
import app.cart.TopologyActions as TopologyAction
import components.ApiReplyScaffold
import app.device.DeviceController as TopologyController
import designsystem.AppTheme
import di.hiltFactoryFor
import handlers.CallbackAction
import kotlin.jvm.internal.Ref
import lambdas.rememberContent
import providers.obtainViewModel
import resources.groupedStringResource
import runtime.StateHolder
import state.collectFlowState
import theme.currentAppTheme
import topology.TopologyScreen
import app.topology.TopologyModel
import app.topology.TopologyOptions
import app.tallatro.state.MainViewModel as AccountManagementViewModel
import viewmodel.TopologyUiState
import viewmodel.TopologyViewModel
import visiontest.VisionResultsScreen

/**
 * Navigation destinations sharing one class; [caseIndex] selects the screen
 * and how the captured values are read.
 */
class ScreenRouteComposable(
    val host: Any?,
    val payload: Any?,
    val productId: Any?,
    val colorState: Any?,
    val guestFlagState: Any?,
    val caseIndex: Int
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Shortcut for case 1 that reorders its arguments: host is the activity, payload is product,
     * productId is planUni, colorState is signUpNavigator and guestFlagState is contolroSession.
     * That is why case 1 reads the reply from colorState.
     */
    constructor(
        activity: PatientSignUpActivity,
        signUpNavigator: MutableState<*>,
        contolroSession: MutableState<*>,
        product: MutableState<*>,
        planUni: MutableState<*>
    ) : this(activity, product, planUni, signUpNavigator, contolroSession, 1)

    override fun invoke(
        animVisScope: Any?,
        navBackStackEntry: Any?,
        composer: Any?,
        index: Any?
    ) {
        val impl = composer as Composer
        when (caseIndex) {
            0 -> {
                // A missing provider record or a missing business name falls back to the generic
                // wording "your eye care provider".
                val eyeCareEcp = (host as Ref.ObjectRef<Ecp?>).element
                val provider = eyeCareEcp?.businessName ?: "your eye care provider"
                val color = colorState as MutableState<String>
                val resultColor: Long
                // The comparison is exact and case-sensitive: "blue" gives resultBlue, "yellow"
                // gives resultYellow, and anything else, "Blue" included, gives resultOther.
                if (color.value == "blue") {
                    // Each branch wraps its theme read in its own replace group, so switching
                    // colours replaces that group's slots. Every start must be matched by an end
                    // within the same branch.
                    impl.startReplaceGroup(-2136255663)
                    resultColor = (currentAppTheme(impl) as AppTheme).colors.resultBlue
                    impl.endReplaceGroup()
                } else if (color.value == "yellow") {
                    impl.startReplaceGroup(-2136113745)
                    resultColor = (currentAppTheme(impl) as AppTheme).colors.resultYellow
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2135998673)
                    resultColor = (currentAppTheme(impl) as AppTheme).colors.resultOther
                    impl.endReplaceGroup()
                }
                val isPatient = payload as Ref.BooleanRef
                val message: String
                // The colour split repeats here, nested with a patient/guest split, giving six
                // messages. For example, blue for a patient yields you_scored_well_patient
                // formatted with provider, while guests get text without the provider name.
                if (color.value == "blue") {
                    impl.startReplaceGroup(-2135786416)
                    if (isPatient.element) {
                        impl.startReplaceGroup(-2147104634)
                        message = G1_2.y0(R.string.you_scored_well_patient, arrayOf<Any>(provider), impl)
                        impl.endReplaceGroup()
                    } else {
                        // Guest branches pass their group key to groupedStringResource rather than
                        // opening a group here.
                        message = groupedStringResource(impl, -2147099400, R.string.you_scored_well_guest, impl, false)
                    }
                    impl.endReplaceGroup()
                } else if (color.value == "yellow") {
                    impl.startReplaceGroup(-2135453104)
                    if (isPatient.element) {
                        impl.startReplaceGroup(-2147093882)
                        message = G1_2.y0(R.string.you_scored_okay_patient, arrayOf<Any>(provider), impl)
                        impl.endReplaceGroup()
                    } else {
                        message = groupedStringResource(impl, -2147088648, R.string.you_scored_okay_guest, impl, false)
                    }
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2135148436)
                    if (isPatient.element) {
                        impl.startReplaceGroup(-2147084056)
                        message = G1_2.y0(R.string.it_is_recommended_patient, arrayOf<Any>(provider), impl)
                        impl.endReplaceGroup()
                    } else {
                        message = groupedStringResource(impl, -2147078758, R.string.it_is_recommended_guest, impl, false)
                    }
                    impl.endReplaceGroup()
                }
                val copyrightKey: Int
                val copyrightRes: Int
                // Key and resource are picked first so that one groupedStringResource call serves
                // both kinds of user.
                if (isPatient.element) {
                    copyrightKey = -2147073407
                    copyrightRes = R.string.copyright_code_results_patient
                } else {
                    copyrightKey = -2147071235
                    copyrightRes = R.string.copyright_code_results_guest
                }
                val copyright = groupedStringResource(impl, copyrightKey, copyrightRes, impl, false)
                // This is a resource id, not a resolved string: patients get
                // send_to_eye_doctor_caps and guests get find_a_doctor_caps.
                val buttonText = if (isPatient.element) R.string.send_to_eye_doctor_caps else R.string.find_a_doctor_caps
                val resultName = color.value
                val activity = productId as VisionScreenResultsActivity
                val user: User? = activity.userStore().user
                // Any one of three conditions is enough: no stored user, a guest user, or the
                // guest flag set. A signed-in non-guest user with the flag on still gets the guest
                // view.
                val isGuestView = user == null || user.isGuest || (guestFlagState as MutableState<Boolean>).value
                // Built anew on every composition, unlike the two actions below.
                val onPrimary = PrimaryButtonAction(6, isPatient, activity)
                // The secondary and tertiary actions are both keyed only on the activity and
                // differ only in their index, 1 and 0.
                val secondaryInvalid = impl.changedInstance(activity)
                var onSecondary = impl.rememberedValue()
                if (secondaryInvalid || onSecondary === Composer.Empty) {
                    onSecondary = VisionResultsAction(activity, 1)
                    impl.updateRememberedValue(onSecondary)
                }
                val tertiaryInvalid = impl.changedInstance(activity)
                var onTertiary = impl.rememberedValue()
                if (tertiaryInvalid || onTertiary === Composer.Empty) {
                    onTertiary = VisionResultsAction(activity, 0)
                    impl.updateRememberedValue(onTertiary)
                }
                VisionResultsScreen(
                    resultName, resultColor, message, onPrimary, buttonText, onSecondary as () -> Unit,
                    copyright, isGuestView, onTertiary as () -> Unit, impl, 0
                )
            }
            1 -> {
                // The state is read during composition, so a new reply recomposes this destination
                // and refreshes the scaffold.
                val reply = (colorState as MutableState<ApiReply<*>?>).value
                val activity = host as PatientSignUpActivity
                val dismissInvalid = impl.changedInstance(activity)
                var onDismiss = impl.rememberedValue()
                if (dismissInvalid || onDismiss === Composer.Empty) {
                    onDismiss = SignUpAction(activity, 2)
                    impl.updateRememberedValue(onDismiss)
                }
                val formState = payload as MutableState<*>
                val extraState = productId as MutableState<*>
                val flagState = guestFlagState as MutableState<*>
                // SignUpContent receives the other three states and the activity, and
                // rememberContent wraps it under its own key, giving the scaffold its body as a
                // composable.
                ApiReplyScaffold(
                    reply, false, false, null, onDismiss as () -> Unit,
                    rememberContent(-864955025, SignUpContent(flagState, formState, extraState, activity, 0), impl),
                    impl, 196608, 14
                )
            }
            2 -> {
                val topologyActivity = host as TopologyActivity
                // Reading viewModelLazy.value creates the view model on first use. Its uiState
                // flow is turned into a state that is read here, so each new emission recomposes
                // the topology screen.
                val uiState = collectFlowState(
                    (topologyActivity.viewModelLazy.value as TopologyViewModel).uiState, impl
                ).value as TopologyUiState
                val backInvalid = impl.changedInstance(topologyActivity)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = TopologyAction(topologyActivity, 0)
                    impl.updateRememberedValue(onBack)
                }
                // In this case guestFlagState carries the NavHostController, not a Boolean state.
                val navController = guestFlagState as NavHostController
                val navInvalid = impl.changedInstance(navController)
                var onNavigate = impl.rememberedValue()
                if (navInvalid || onNavigate === Composer.Empty) {
                    onNavigate = NavActionLambda(navController, 2)
                    impl.updateRememberedValue(onNavigate)
                }
                // payload, productId and colorState carry the topology model, the device
                // controller and the options.
                TopologyScreen(
                    payload as TopologyModel, productId as TopologyController, colorState as TopologyOptions,
                    uiState, onBack as () -> Unit, onNavigate as () -> Unit, null, impl, 0
                )
            }
            else -> {
                // Reached for every caseIndex other than 0, 1 and 2.
                val backStackEntry = navBackStackEntry as NavBackStackEntry
                val navController = guestFlagState as NavHostController
                // changed compares with equals, so the parent lookup reruns only when the current
                // entry changes. getBackStackEntry throws IllegalArgumentException when no
                // account_management entry is on the back stack.
                val entryInvalid = impl.changed(backStackEntry)
                var parentEntry = impl.rememberedValue()
                if (entryInvalid || parentEntry === Composer.Empty) {
                    parentEntry = navController.getBackStackEntry("account_management")
                    impl.updateRememberedValue(parentEntry)
                }
                val entry = parentEntry as NavBackStackEntry?
                impl.startReplaceableGroup(1890788296)
                // The factory and the view model are resolved against the parent entry rather than
                // this destination, so the view model is tied to the account_management entry.
                val factory = hiltFactoryFor(entry, impl)
                impl.startReplaceableGroup(1729797275)
                // A null entry falls back to empty creation extras.
                val extras = if (entry != null) entry.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = obtainViewModel(AccountManagementViewModel::class.java, entry, factory, extras, impl)
                // The two groups close in the reverse of the order they were opened.
                impl.endReplaceableGroup()
                impl.endReplaceableGroup()
                val accountViewModel = viewModel as AccountManagementViewModel
                collectFlowState(accountViewModel.screenStateFlow, impl)
                // host and colorState are cast to the same callback type. host drives the effects
                // and the back action; colorState drives the select action.
                val callbacks = host as ScreenCallbacks
                AccountManagementEffects(accountViewModel, callbacks, payload as StateHolder, impl, 0)
                val selectCallbacks = colorState as ScreenCallbacks
                // Both actions below are keyed with changed, which compares by equals, on the
                // callback holder they capture.
                val selectInvalid = impl.changed(selectCallbacks)
                var onSelect = impl.rememberedValue()
                if (selectInvalid || onSelect === Composer.Empty) {
                    onSelect = AccountAction(selectCallbacks, 4)
                    impl.updateRememberedValue(onSelect)
                }
                val backInvalid = impl.changed(callbacks)
                var onBack = impl.rememberedValue()
                if (backInvalid || onBack === Composer.Empty) {
                    onBack = CallbackAction(9, callbacks)
                    impl.updateRememberedValue(onBack)
                }
                // productId carries an Int in this case.
                AccountManagementScreen(
                    productId as Int, null, onSelect as (Any?) -> Unit, onBack as () -> Unit, impl, 0
                )
            }
        }
    }
}
