/*
 * Maps an integer destination to one callback of the main activity, so one class can be created
 * with different numbers and handed out as separate lambdas. Destinations 0 to 4, 6 and 7 forward
 * form input or dialog button choices to activity.viewModel. Destination 14 builds the navigation
 * graph and creates further instances of this class and of TallatroMainNavHandler as each route's
 * transition lambdas. Those transition instances launch coroutines on the scope from
 * r0_2.g(activity) or send events, then return one of two values stored on activity.moNavi.
 */
package app.cart

import android.content.Intent
import androidx.compose.animation.q
import androidx.lifecycle.r0_2
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import app.tallatro.event.ConsentEvent
import app.tallatro.event.EmailChangeEvent
import app.tallatro.event.PhoneChangeEvent
import app.tallatro.event.ChangeTopBarVisibilityEvent
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import app.tallatro.event.LayoutDefault
import app.flow4.FieldState
import app.flow4.AlertDialogState
import app.tallatro.nav.AppEndpoint
import app.coroutine.CoroutineBuilders
import app.coroutine.scheduling.IoScheduler
import app.compose.ComposableLambda
import app.navigation.NavGraphBuilders
import app.navgraph.RouteGraphBuilder

/**
 * destination is fixed at construction and picks the when branch on every call; all instances
 * created in branch 14 share the same activity.
 */
class TallatroMainNavAction(
    val activity: TallatroMainActivity,
    val destination: Int
) : Function1<Any?, Any> {
    /**
     * Each branch casts p1 to the type it expects, so another type throws ClassCastException.
     * Every branch returns either Unit or one of moNavi's stored values.
     */
    override fun invoke(p1: Any?): Any  = when(destination) {
        0 -> {
            (p1 as Boolean).let {
                // The Boolean is wrapped as is, so both true and false reach the view model.
                activity.viewModel.onEvent(ConsentEvent(it))
            }
            Unit
        }
        1 -> {
            (p1 as FieldState).let {
                // Email and phone input share the FieldState type and differ only in the event
                // that wraps them.
                activity.viewModel.onEvent(EmailChangeEvent(it))
            }
            Unit
        }
        2 -> {
            (p1 as FieldState).let {
                activity.viewModel.onEvent(PhoneChangeEvent(it))
            }
            Unit
        }
        3 -> {
            (p1 as AlertDialogState).apply {
                val selected=button
                // The button's enum ordinal indexes the switch mapping table. A null button gives
                // -1, which matches none of the compared values, so nothing is launched. Branches
                // 3, 4, 6 and 7 test the same lookup against 3, 2, 1 and 1, so the same button
                // causes different work depending on the destination number.
                val mapped= if(selected!=null){ OrderBlockerMappings.`$EnumSwitchMapping$0`[selected.ordinal]}else{-1}
                if(mapped== 3){
                    // MainActivityCallbackContinuation starts only when the mapped value is 3; any
                    // other button closes the dialog without further work.
                    CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityCallbackContinuation(activity, null), 3)
                }
            }
            Unit
        }
        4 -> {
            (p1 as AlertDialogState).apply {
                val selected=button
                val mapped= if(selected!=null){ OrderBlockerMappings.`$EnumSwitchMapping$0`[selected.ordinal]}else{-1}
                if(mapped== 2){
                    // Only a mapped value of 2 launches MainActivityMenuCoroutine.
                    CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityMenuCoroutine(activity, null), 3)
                }
            }
            Unit
        }
        5 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, AccountSignupEnterAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        6 -> {
            (p1 as AlertDialogState).apply {
                val selected=button
                val mapped= if(selected!=null){ OrderBlockerMappings.`$EnumSwitchMapping$0`[selected.ordinal]}else{-1}
                // For a mapped value of 1, the system notification settings for this app's package
                // open through the standard Android settings intent. startActivity is called
                // inside apply, after both the action and the extra are set.
                if(mapped==1){
                    Intent().apply {
                        setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
                        activity.startActivity(this)
                    }
                }
            }
            Unit
        }
        7 -> {
            (p1 as AlertDialogState).apply {
                val selected=button
                val mapped= if(selected!=null){ OrderBlockerMappings.`$EnumSwitchMapping$0`[selected.ordinal]}else{-1}
                // A mapped value of 1 starts MainActivityTrackAction; here it launches a coroutine
                // instead of opening settings as in branch 6.
                if(mapped==1){  CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityTrackAction(activity, null), 3)}
            }
            Unit
        }
        // Each number listed here is the second lambda of some route in branch 14. These branches
        // only check the argument's type and return moNavi.scaleState, with no side effects.
        8,9,11,13,16,18,20,23,26,27,28->{
            p1 as q
            activity.moNavi.scaleState
        }
        10 -> {
            p1 as q
            // The LayoutDefault event is sent during this call, before launch is called for
            // MainActivityLoadAction.
            activity.viewModel.onEvent(LayoutDefault.instance)
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityLoadAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        12 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityPreferenceAction(activity, null), 3)
            activity.moNavi.transitionState
        }

        // Registers every screen route with its enter and exit transitions and its content
        14 -> {
            (p1 as RouteGraphBuilder).apply{
                // Each composable call pairs an AppEndpoint route with a first and a second lambda
                // from this class or TallatroMainNavHandler, two nulls, and a ComposableLambda
                // that wraps NavComposableRoute with its own index; every call passes the same
                // final integer. For example, Dashboard2 gets destinations 21 and 9, so its first
                // lambda runs branch 21's three mainViewModel events.
                NavGraphBuilders.composable(this, AppEndpoint.Dashboard2.route, null,
                    TallatroMainNavAction(activity=activity,21),  TallatroMainNavAction(activity=activity,9), null, null,
                    ComposableLambda(-1498314164, NavComposableRoute(activity,5), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.Dashboard.route, null,
                    TallatroMainNavAction(activity=activity,25),  TallatroMainNavAction(activity=activity,27), null, null,
                    ComposableLambda(1272550403, NavComposableRoute(activity,10), true),230)

                // Destination 29 matches no branch, so Intro's first lambda runs the else branch.
                NavGraphBuilders.composable(this, AppEndpoint.Intro.route, null, TallatroMainNavAction(activity=activity,29),
                 TallatroMainNavHandler(activity,0), null, null,
                 ComposableLambda(-810000956, NavComposableRoute(activity,11), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.Login.route, null, TallatroMainNavHandler(activity,1),
                TallatroMainNavAction(activity=activity,28), null, null,
                ComposableLambda(1402414981, NavComposableRoute(activity,12), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.AccountVerification.route, null, TallatroMainNavHandler(activity,8),
                TallatroMainNavHandler(activity,11), null, null,
                ComposableLambda(-680136378,NavComposableRoute(activity,14), true),230)

                NavGraphBuilders.composable(this, AppEndpoint.GuestConsent.route, null, TallatroMainNavHandler(activity,15),
                TallatroMainNavHandler(activity,19), null, null,
                ComposableLambda(1532279559,NavComposableRoute(activity,0), true),230)

                NavGraphBuilders.composable(this, AppEndpoint.AccountSignup.route, null, TallatroMainNavAction(activity=activity,5),
                 TallatroMainNavAction(activity=activity,8), null, null,
                 ComposableLambda(-550271800,NavComposableRoute(activity,1), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.AccountSignup2.route, null, TallatroMainNavAction(activity=activity,10),
                 TallatroMainNavAction(activity=activity,11), null, null,
                 ComposableLambda(1662144137,NavComposableRoute(activity,2), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.AccountSecQuestions.route, null, TallatroMainNavAction(activity=activity,12),
                 TallatroMainNavAction(activity=activity,13), null, null,
                 ComposableLambda(-420407222,NavComposableRoute(activity,3), true),230)

                NavGraphBuilders.composable(this, AppEndpoint.About.route, null, TallatroMainNavAction(activity=activity,15),
                 TallatroMainNavAction(activity=activity,16), null, null,
                 ComposableLambda(1792008715,NavComposableRoute(activity,4), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.EyeDryness.route, null, TallatroMainNavAction(activity=activity,17),
                 TallatroMainNavAction(activity=activity,18), null, null,
                 ComposableLambda(-367608073,NavComposableRoute(activity,6), true),230)
                NavGraphBuilders.composable(this, AppEndpoint.HelpGuest.route, null, TallatroMainNavAction(activity=activity,19),
                 TallatroMainNavAction(activity=activity,20), null, null,
                 ComposableLambda(1844807864,NavComposableRoute(activity,7), true),230)

                NavGraphBuilders.composable(this, AppEndpoint.MyDoctor.route, null, TallatroMainNavAction(activity=activity,22),
                 TallatroMainNavAction(activity=activity,23), null, null,
                 ComposableLambda(-237743495,NavComposableRoute(activity,8), true),230)

                NavGraphBuilders.composable(this, AppEndpoint.Notifications.route, null, TallatroMainNavAction(activity=activity,24),
                 TallatroMainNavAction(activity=activity,26), null, null,
                 ComposableLambda(1974672442,NavComposableRoute(activity,9), true),230)
            }
            // The builder passed in is changed in place; the branch itself returns Unit.
            Unit
        }

        15-> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityStartupAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        17 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityRefreshAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        19->{
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainActivityInitAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        21-> {
            p1 as q
            // These three events go to mainViewModel, not viewModel, in this order, before the
            // stored transition value is returned.
            activity.mainViewModel.handleEvent(ChangeTopBarVisibilityEvent(true))
            activity.mainViewModel.handleEvent(TopBarBuilder(62, true, false, false, false, false))
            activity.mainViewModel.handleEvent(ScreenContentState(13, 0L, true))
            activity.moNavi.transitionState
        }
        22 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainShowLoadingAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        24 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainShowLoadingRetryAction(activity, null), 3)
            activity.moNavi.transitionState
        }
        25 -> {
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, ReturnScreenEvent(activity, null), 3)
            activity.moNavi.transitionState
        }
        Action.LOGIN_SCREEN -> {
            // Unlike every other branch, p1 is not cast here, so this destination accepts any
            // argument, null included, and it returns Unit rather than a moNavi value.
            CoroutineBuilders.launch(r0_2.g(activity), null, null, LoginNavigation(activity, null), 3)
            Unit
        }
        else-> {
            // Any destination without its own branch lands here, such as 29 from the Intro route;
            // a non-q argument throws ClassCastException.
            p1 as q
            CoroutineBuilders.launch(r0_2.g(activity), null, null, MainResetStateAction(activity, null), 3)
            val scope = r0_2.g(activity)
            // prepareBackgroundWork runs on the calling thread between the two launches, so it
            // finishes before MainBackgroundAction is started, though the reset job may not have
            // run yet.
            activity.prepareBackgroundWork()
            // Second job runs on the IO dispatcher
            CoroutineBuilders.launch(scope, IoScheduler.instance, null, MainBackgroundAction(activity, null), 2)
            activity.moNavi.transitionState
        }
    }

    /** The destinations that callers name rather than number. */
    object Action {
        /** A dismissed dialog opens the login screen ([LoginNavigation]). */
        const val LOGIN_SCREEN = 30
    }

}
