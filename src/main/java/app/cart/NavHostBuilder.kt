/*
 * Serves two unrelated jobs, chosen by which constructor built the object, and stores both in the
 * same fields. The first constructor prepares six sign-up routes on a NavGraphBuilder. Each route
 * has an enter and exit transition taken from PatientSignUpNavLambda and a screen composable that
 * shares the states it was given. The second constructor computes an animated content transform
 * and keeps a per-entry z-index map up to date between calls. Every cast in invoke depends on the
 * constructor used, so building one mode and calling it with the other's argument fails with a
 * ClassCastException.
 */
package app.cart

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import app.tallatro.nav.AppEndpoint
import app.signup.PatientMsgOptInScreen
import app.signup.PatientRegisterStep1Screen
import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

// Mode 0 builds the patient sign-up graph; mode 1 computes the nav host's content transition.
@Suppress("UNCHECKED_CAST")
internal class NavHostBuilder : (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as the
     * transition mode.
     */
    private val i: Int
    /**
     * Holds the PatientSignUpActivity in mode 0, or the map from back-stack entry id to z-index in
     * mode 1.
     */
    private val host: Any?
    private val mainState: State<*>
    /**
     * In mode 0 this and the next three fields are form states passed to the screens. In mode 1
     * this holds the ComposeNavigator and the others hold the enter, exit and size functions.
     * entriesState is a form state in mode 0 and the list of visible entries in mode 1.
     */
    private val mutableState: Any?
    private val enterOrState: Any?
    private val exitOrState: Any?
    private val sizeOrState: Any?
    private val entriesState: State<*>

    /**
     * In graph mode the states are handed to the screen composables unchanged. mainState is the
     * reply state that the form and sheet contents read as a nullable ApiReply.
     */
    constructor(
        activity: PatientSignUpActivity,
        mainState: State<*>,
        mutableState: MutableState<*>,
        enterOrState: MutableState<*>,
        exitOrState: MutableState<*>,
        sizeOrState: MutableState<*>,
        entriesState: MutableState<*>
    ) {
        i = 0
        host = activity
        this.mainState = mainState
        this.mutableState = mutableState
        this.enterOrState = enterOrState
        this.exitOrState = exitOrState
        this.sizeOrState = sizeOrState
        this.entriesState = entriesState
    }

    /**
     * In transition mode inPredictiveBack is stored in mainState and read as a Boolean, and
     * visibleEntries is stored in entriesState and read as a List.
     */
    constructor(
        zIndices: MutableObjectFloatMap<String>,
        composeNavigator: ComposeNavigator,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        visibleEntries: State<*>,
        inPredictiveBack: MutableState<*>
    ) {
        i = 1
        host = zIndices
        mutableState = composeNavigator
        enterOrState = enterTransition
        exitOrState = exitTransition
        sizeOrState = sizeTransform
        entriesState = visibleEntries
        mainState = inPredictiveBack
    }

    /**
     * Returns Unit after registering the routes in mode 0, or a ContentTransform in mode 1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> {
                val builder = p1 as NavGraphBuilder
                val activity = host as PatientSignUpActivity
                // Transitions come from PatientSignUpNavLambda by mode number. Enter modes 7, 2,
                // 4, 6, 10 and 12 yield transitionState, and exit modes 1, 3, 5, 9, 11 and 0 yield
                // scaleState.
                builder.composable(
                    route = AppEndpoint.EcpLookup.route,
                    enterTransition = PatientSignUpNavLambda(activity, 7) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 1) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    // Form screen 0 is the ECP lookup, fed mutableState as its form state.
                    PatientSignUpFormContent(0, mainState, mutableState as MutableState<*>, activity)
                }
                builder.composable(
                    route = AppEndpoint.EcpPatientRegister1.route,
                    enterTransition = PatientSignUpNavLambda(activity, 2) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 3) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    PatientRegisterStep1Screen(
                        activity,
                        mainState,
                        enterOrState as MutableState<*>,
                        exitOrState as MutableState<*>,
                        sizeOrState as MutableState<*>
                    )
                }
                builder.composable(
                    route = AppEndpoint.EcpPatientRegister2.route,
                    enterTransition = PatientSignUpNavLambda(activity, 4) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 5) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    // The same form content in registration mode (screen 1), fed entriesState as
                    // its form state.
                    PatientSignUpFormContent(1, mainState, entriesState, activity)
                }
                builder.composable(
                    route = AppEndpoint.EcpPatientRegisterConsent.route,
                    enterTransition = PatientSignUpNavLambda(activity, 6) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 9) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    // Sheet screen 1 shows the consent content for this route.
                    PatientSignUpSheetContent(1, mainState, activity)
                }
                builder.composable(
                    route = AppEndpoint.EcpPatientRegisterMsgOptIn.route,
                    enterTransition = PatientSignUpNavLambda(activity, 10) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 11) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    PatientMsgOptInScreen(
                        activity,
                        mainState,
                        enterOrState as MutableState<*>,
                        exitOrState as MutableState<*>,
                        sizeOrState as MutableState<*>,
                        entriesState as MutableState<*>
                    )
                }
                builder.composable(
                    route = AppEndpoint.EcpPatientRegisterAccountActivated.route,
                    enterTransition = PatientSignUpNavLambda(activity, 12) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?),
                    exitTransition = PatientSignUpNavLambda(activity, 0) as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
                ) {
                    // Sheet screen 0 is used for the activated-account route.
                    PatientSignUpSheetContent(0, mainState, activity)
                }
                Unit
            }
            else -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                val visibleEntries = entriesState.value as List<*>
                // If the initial entry is no longer among the visible entries, there is no
                // animation: enter and exit are None and no z-index is recorded.
                if (visibleEntries.contains(scope.initialState)) {
                    val initialId = scope.initialState.id
                    val zIndices = host as MutableObjectFloatMap<String>
                    // The initial entry's z-index is read from the map, or seeded as 0 if absent,
                    // so the first transition starts from 0.
                    var zIndex = if (zIndices.containsKey(initialId)) {
                        zIndices[initialId]
                    } else {
                        zIndices[initialId] = 0f
                        0f
                    }
                    // forward navigation draws the target above, popping or predictive back below
                    if (scope.targetState.id != initialId) {
                        // Predictive back counts as going back even when isPop is false. For
                        // example, if the initial entry is at 0, a forward push gives the target
                        // 1; popping from an entry at 1 gives 0. If both sides have the same id,
                        // the target keeps the initial value.
                        if (!(mutableState as ComposeNavigator).isPop.value && !(mainState.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // Saved for the target, so the next transition that starts from it continues
                    // from this value.
                    zIndices[scope.targetState.id] = zIndex
                    // The enter, exit and size functions all receive the same scope, and the
                    // computed z-index is passed along with their results.
                    ContentTransform(
                        (enterOrState as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition).invoke(scope),
                        (exitOrState as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition).invoke(scope),
                        zIndex,
                        (sizeOrState as (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?).invoke(scope)
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        }
    }
}
