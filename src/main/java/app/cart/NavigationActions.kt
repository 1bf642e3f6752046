/*
 * Maps a variant number to one action on TallatroMainActivity. Most variants navigate through
 * AppNavigator to a fixed AppEndpoint, some send screen or elevation events to the view model, and
 * others launch coroutines on the activity's lifecycleScope. A few read state first: the feature
 * flag for the dashboard, the guest flag for help, and the email and password fields before
 * account creation. Variant 11 is the only one that returns a real value, a Boolean about
 * notification settings; every other branch falls through to return Unit.
 */
package app.cart

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEventType
import analytics.AppEvent
import app.flow4.AlertDialogState
import app.flow4.DialogButton
import app.flow4.FieldState
import app.compose.UiHelpers
import app.tallatro.event.DialogDismissEvent
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.ElevationBase
import app.tallatro.event.ElevationHigh
import app.tallatro.event.ElevationLow
import app.tallatro.event.ScreenDefault
import app.tallatro.event.ScreenLoadingStateEvent
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationActions(private val activity: TallatroMainActivity, private val variant: Int) : () -> Any {

    override fun invoke(): Any {
        // The event singletons are fetched on every call, whichever variant runs.
        val screenLoadingEvent = ScreenDefault.instance
        val elevationHigh = ElevationHigh.instance
        val elevationMax = ElevationBase.instance
        val elevationLow = ElevationLow.instance
        val dialogDismissEvent = DialogDismissEvent

        when (variant) {
            0 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.EyeDropsForDryEye)
            }
            1 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.EyeDropsLearnAbout)
            }
            2 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.GuestPrivacyNotice)
            }
            3 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.GuestTerms)
            }
            4 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.PatientTerms)
            }
            5 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.ReturnPolicy)
            }
            6 -> {
                // With the redesign feature enabled the dashboard goes to Dashboard2; otherwise it
                // goes to the Dashboard endpoint.
                if (activity.features.isEnabled(Feature.Tallatro2RedesignAndMarketplace)) {
                    AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.Dashboard2)
                } else {
                    AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.Dashboard)
                }
            }
            7 -> {
                activity.viewModel.onEvent(dialogDismissEvent)
            }
            8 -> {
                // The elevation event is sent before the screen default event. Variant 9 keeps the
                // same order but uses the low elevation.
                activity.viewModel.onEvent(elevationHigh)
                activity.viewModel.onEvent(screenLoadingEvent)
            }
            9 -> {
                activity.viewModel.onEvent(elevationLow)
                activity.viewModel.onEvent(screenLoadingEvent)
            }
            10 -> {
                // Variant 10 sends only the base elevation instance held in elevationMax, with no
                // screen event.
                activity.viewModel.onEvent(elevationMax)
            }
            11 -> {
                val vm = activity.viewModel
                val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Notifications count as enabled only if no channel or channel group is switched off
                return if (!nm.areNotificationsEnabled()) {
                    false
                } else {
                    // all returns true for an empty channel list. For example, with notifications
                    // enabled but one channel set to IMPORTANCE_NONE, the result is false; a
                    // channel whose group is blocked also gives false.
                    nm.notificationChannels.all { chan ->
                        if (chan.importance == NotificationManager.IMPORTANCE_NONE) {
                            false
                        } else {
                            val g = nm.getNotificationChannelGroup(chan.group)
                            // A channel whose group lookup returns null counts as not blocked.
                            val blocked = if (g != null) g.isBlocked else false
                            !blocked
                        }
                    }
                }.also { result ->
                    if (!result) {
                        // Only a false result is reported to analytics; a true result is returned
                        // without tracking.
                        vm.analytics.trackEvent(AppEvent(AnalyticsEventType.NOTIF_OFF_IN_SETTINGS))
                    }
                }
            }
            12 -> {
                // The OK/Cancel dialog gets TallatroMainNavAction variant 6 as its handler.
                activity.mainViewModel.handleEvent(DialogRequestEvent(
                    AlertDialogState(
                        true,
                        activity.getString(R.string.please_change_notification_preferences),
                        null,
                        UiHelpers.listOfArgs(DialogButton.OK, DialogButton.CANCEL),
                        TallatroMainNavAction(activity, 6),
                        null
                    )
                ))
            }
            13 -> {
                (activity.viewModel).onEvent(elevationHigh)
                val vm = activity.viewModel
                val emailValid = (vm.states.emailField.value as FieldState).isValid
                val passwordValid = (vm.states.passwordField.value as FieldState).isValid
                // Account creation starts only when both fields are valid. Otherwise the only
                // effect is the high-elevation event above. The loading state is sent before the IO
                // coroutine is launched.
                if (emailValid && passwordValid) {
                    activity.mainViewModel.handleEvent(ScreenLoadingStateEvent(ApiReply.Loading()))
                    val scope = activity.lifecycleScope
                    activity.storeRepository
                    // AccountCreateCoroutine runs on Dispatchers.IO, off the main thread, after
                    // the loading event has already been sent.
                    scope.launch(Dispatchers.IO, block = AccountCreateCoroutine(activity))
                }
            }
            14 -> {
                // Variants 14 and 15 launch their blocks on lifecycleScope, so the blocks are
                // cancelled when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ActionCoroutine(activity))
            }
            15 -> {
                activity.lifecycleScope.launch(block = OrderStore(activity))
            }
            16 -> {
                // Goes to whatever resolveStartDestination picks at call time. This is the same
                // source the nav host uses for its start route.
                AppNavigator.navigateTo(activity.moNavi, activity, activity.resolveStartDestination())
            }
            17 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.Store)
            }
            18 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyAccount)
            }
            19 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.TopologyHub)
            }
            20 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.FindEyeDoctor)
            }
            21 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.VisionTestInstructionsActivity)
            }
            22 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.PatientRxActivity)
            }
            23 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.EyeDryness)
            }
            24 -> {
                // Only a current user flagged as guest gets the HelpGuest screen. Other users, and
                // a null currentUser, are handled by moNavi directly without navigation.
                if (activity.moAuth.currentUser?.isGuest == true) {
                    AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.HelpGuest)
                } else {
                    activity.moNavi.showIntercom(activity)
                }
            }
            25 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyOrders)
            }
            26 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyResources)
            }
            27 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyReceipts)
            }
            28 -> {
                AppNavigator.navigateTo(activity.moNavi, activity, AppEndpoint.MyDoctor)
            }
            else -> {
                // Every unlisted variant opens an email to support with the technical-problem
                // title string. It passes lifecycleScope, which the sendEmail call in
                // ContactActions leaves null.
                activity.moNavi.let {
                    AppNavigator.sendEmail(
                        activity,
                        activity.mainViewModel,
                        "support@mail.example",
                        activity.lifecycleScope,
                        activity.resources.getString(R.string.technical_problem_title)
                    )
                }
            }
        }
        return Unit
    }
}
