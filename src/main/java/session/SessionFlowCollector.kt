/*
 * Sends values from many unrelated flows to their receivers through a single FlowCollector class,
 * whose emit picks a branch by the integer label and casts target to the type that branch expects.
 * Each label from 0 to 28 has its own branch, and any other label sets d.value on an o3.c_2
 * target. Label and target must be chosen as a matching pair, because the constructor checks
 * nothing. A mismatch fails with ClassCastException only when a value first reaches the cast.
 * Labels 25 and 27 hand their work to the forwardValue and sendEvent helpers, and label 26 is what
 * the one-argument constructor selects.
 */
package session

import Gd.w0_2
import Lb.r1_2
import Lb.s1
import Lb.t1_2
import Lb.u1
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.A0
import androidx.lifecycle.lifecycleScope
import auth.AuthManager
import cart.CartDialogAction
import cart.CartDialogContent
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.okta.OktaConfig
import com.velrevex.tallatro.ui.activity.CartActivity
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import com.velrevex.tallatro.ui.activity.PatientRxActivity
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import app.cart.AccountSignup2Navigation
import common.AuthFinishJob
import common.AuthFlowWhenMappings
import common.AuthRedirectJob
import common.AuthResumeJob
import common.AuthStartJob
import common.AuthUserJob
import app.cart.BaseActivity
import common.MainStartupJob
import core.AuthFlow
import core.LogTag
import dialog.AddressChoice
import dialog.ChoiceDialog
import events.ShowDialogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.LogEntry
import n3.Y0_2
import navigation.Screen
import network.NetworkManager

/**
 * Flow collector shared by many flows; [label] selects what an emitted value is handed to,
 * [target] is the object that receives it.
 */
class SessionFlowCollector(
    val label: Int,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * Selects label 26, whose branch passes every emitted value to the channel's q without casting
     * it.
     */
    constructor(channel: Fd.C_2) : this(26, channel)

    /**
     * Used by label 25: the value goes to emit on the target's b field first and only then to B on
     * its a field, so if that emit throws, B is never called.
     */
    suspend fun forwardValue(value: dd.t_2) {
        (((target as G5.h_2).b) as w0_2).emit(value)
        (((target as G5.h_2).a) as M3.E_2).B(value)
    }

    /**
     * Used by label 27. Only ClosedSendChannelException is swallowed, so an event sent after the
     * receiver has closed does not end the collection, while any other exception still propagates.
     */
    suspend fun sendEvent(event: n3.O_2) {
        try {
            (target as Y0_2).a.q(event)
        } catch (e: ClosedSendChannelException) {
            // The channel is already closed; the event is dropped.
        }
    }

    /**
     * An exception thrown in any branch, failed casts included, propagates out of emit into the
     * flow being collected and ends that collection.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            // The label SessionDataCollector uses, with the SessionManager as target.
            0 -> {
                val sessionData = value as SessionData
                val viewModel = target as SessionManager
                // The stored copy is replaced before handleSession runs, so that call is made only
                // after localSessionData already holds the data for the id it is given.
                viewModel.localSessionData = sessionData
                SessionManager.handleSession(viewModel, sessionData.session.id, SessionUpdateReason.GENERAL)
            }
            1 -> {
                // A null string is ignored and never reaches o.
                val text = value as String?
                if (text != null) {
                    (target as Ba.v_2).o(text)
                }
            }
            2 -> {
                // The flag passes through unchanged to the card brand view on each emission.
                val booleanValue = value as Boolean
                (target as CardMultilineWidget).`getCardBrandView$payments_core_release`().setCbcEligible(booleanValue)
            }
            3 -> {
                // Only true changes the progress bar's visibility; false leaves it as it is, so
                // this branch never restores the bar.
                if (value as Boolean) {
                    val progressBar = (target as PaymentAuthWebViewActivity).h().progressBar
                    progressBar.visibility = 8
                }
            }
            4 -> {
                val text = value as String?
                if (text != null) {
                    (target as Cb.T).o.i.z(text)
                }
            }
            5 -> {
                val booleanValue = value as Boolean
                val state = (target as Fb.I_2).b
                // The loop ends only when j returns true for the value just read and its updated
                // copy, so a rejected attempt rebuilds the copy from a fresh read. The flag is
                // inverted: an emitted true stores false.
                while (true) {
                    val current = state.value
                    if (state.j(current, Fb.E_2.a(current as Fb.E_2, null, !booleanValue, 7))) break
                }
            }
            6 -> {
                val remaining = (value as kotlin.time.Duration).a
                val state = (target as Gb.E_2).c
                // The same retry pattern as label 5, except that the copy carries the Duration's a
                // field instead of a flag.
                while (true) {
                    val current = state.value
                    if (state.j(current, Gb.s_2.a(current as Gb.s_2, remaining, null, 6))) break
                }
            }
            7 -> {
                val status = value as String?
                if (status != null && Ad.q.l0(status, "success", false) || status != null && Ad.q.l0(status, "error", false)) {
                    val activity = target as VisionScreenResultsActivity
                    activity.navigator.navigate(activity, Screen.Dashboard)
                }
            }
            8 -> {
                // Uses the same two checks as label 7, but the match calls d on the back-press
                // dispatcher instead of navigating.
                val status = value as String?
                if (status != null && Ad.q.l0(status, "success", false) || status != null && Ad.q.l0(status, "error", false)) {
                    (target as VisionScreeningHistoryActivity).onBackPressedDispatcher.d()
                }
            }
            9 -> {
                val store = target as I1.N_2
                // The emitted value is ignored. Each emission only calls e(store, true), and only
                // while store.h.w() is not a Z_2.
                if (store.h.w() !is I1.Z_2) {
                    I1.N_2.e(store, true)
                }
            }
            10 -> {
                // The target is called as a one-argument function, and the value must be an xb.a_2
                // or the cast fails before the call.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value as xb.a_2)
            }
            11 -> {
                val buttonState = value as zb.B_2?
                val button = (target as X.c0_2).value as PrimaryButton?
                if (button != null) {
                    var state: u1? = null
                    if (buttonState != null) {
                        // Each of the three zb.B_2 subtypes gets its own u1: y_2 becomes s1.a, z_2
                        // becomes t1_2.a, and x_2 becomes an r1_2 built from its b. A null state
                        // reaches c as null, and any other subtype throws.
                        state = when (buttonState) {
                            is zb.y_2 -> s1.a
                            is zb.z_2 -> t1_2.a
                            is zb.x_2 -> r1_2(buttonState.b)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    button.c(state)
                }
            }
            12 -> {
                val config = value as OktaConfig
                val authManager = target as AuthManager
                // Every emitted config runs initOkta and then refreshTokens, in that order, so a
                // repeated config repeats both calls.
                authManager.initOkta(config)
                authManager.refreshTokens()
            }
            13 -> {
                val config = value as AppNetworkConfig
                val networkManager = target as NetworkManager
                val logger = networkManager.logger
                val tag = LogTag.of(networkManager)
                val message = "Network changing -> $config"
                // The whole config is written into the log line through its string form before
                // anything changes.
                logger.log(LogEntry(tag, message))
                val rootApis = networkManager.rootApis
                val api = TallatroRootApi.Core
                // Core and MeetTallatro are always replaced. Core2 is replaced only when the config
                // supplies one, otherwise the earlier Core2 entry stays.
                rootApis[api] = config.rootApiCore
                val rootApiCore2 = config.rootApiCore2
                if (rootApiCore2 != null) {
                    rootApis[TallatroRootApi.Core2] = rootApiCore2
                }
                rootApis[TallatroRootApi.MeetTallatro] = config.rootApiMeetTallatro
                // The active config is read back from the Core entry written just above, so it
                // always matches config.rootApiCore.
                networkManager.setActiveConfig(rootApis[api]!!)
                // Clients are rebuilt before services, and both calls receive the manager's
                // current serviceConfig.
                networkManager.rebuildClients(networkManager.clientConfig, networkManager.serviceConfig)
                networkManager.rebuildServices(networkManager.serviceConfig)
            }
            14 -> {
                val pair = value as Pair<*, *>
                val suggestion = pair.first
                val activity: BaseActivity = target as CartActivity
                // Only the pair's first element decides the path. With no suggestion, the cart
                // goes straight to shipping and payment.
                if (suggestion == null) {
                    activity.navigator.navigate(target, Screen.ShippingAndPayment)
                } else {
                    val viewModel = activity.viewModel
                    // The dialog offers USE_SUGGESTED and KEEP_ORIGINAL, and the whole pair goes
                    // to both its action and its content.
                    val options = Ke.d_2.h0(arrayOf(AddressChoice.USE_SUGGESTED, AddressChoice.KEEP_ORIGINAL))
                    val action = CartDialogAction(28, activity, pair)
                    val content = CartDialogContent(15, pair)
                    val composable = f0.c_2(-849382754, content, true)
                    val dialog = ChoiceDialog(true, null, null, options, action, composable, 22)
                    viewModel.showDialog(ShowDialogEvent(dialog))
                }
            }
            15 -> {
                // A null pair is logged before and after the dispatch but otherwise ignored.
                val pair = value as Pair<*, *>?
                val activity = target as BaseActivity
                activity.logger.log(
                    LogEntry(
                        LogTag.of(activity),
                        "processAuthFlow() -> authFlow=$pair, user=${pair?.second as User?}"
                    )
                )
                if (pair != null) {
                    val user = pair.second as User?
                    when ((pair.first as AuthFlow).ordinal) {
                        0 -> activity.lifecycleScope.launch(block = AuthStartJob(activity, null))
                        1 -> activity.lifecycleScope.launch(block = AuthResumeJob(activity, null))
                        // A code verified for an account not active yet: its activation page opens.
                        3 -> Dd.B_2.B(activity.lifecycleScope, null, null, AccountSignup2Navigation(activity, null), 3)
                        // Ordinals 4 and 8 only store the user: 4 through setUser and 8 through
                        // updateUser. A null user makes either branch a no-op.
                        4 -> {
                            if (user != null) {
                                activity.viewModel.setUser(user)
                            }
                        }
                        5 -> {
                            if (user != null) {
                                activity.viewModel.updateUser(user)
                            }
                            // The job is launched after updateUser returns and receives the full
                            // pair, so the view model already holds the user when the job is
                            // created.
                            activity.lifecycleScope.launch(block = AuthUserJob(activity, pair, null))
                        }
                        6 -> activity.lifecycleScope.launch(block = AuthRedirectJob(activity, null))
                        7 -> activity.lifecycleScope.launch(block = AuthFinishJob(activity, null))
                        8 -> {
                            if (user != null) {
                                activity.viewModel.updateUser(user)
                            }
                        }
                        else -> {}
                    }
                }
                // The launched jobs run asynchronously, so this line can be logged before they
                // finish.
                activity.logger.log(
                    LogEntry(
                        LogTag.of(activity),
                        "Received authFlow->${pair?.first}, user->${pair?.second}"
                    )
                )
            }
            16 -> {
                val authFlow = (value as Pair<*, *>).first as AuthFlow
                // Reads the ordinal through the switch table, so only entries that map to 1 start
                // the main activity. The pair's second element is never read.
                when (AuthFlowWhenMappings.`$EnumSwitchMapping$0`[authFlow.ordinal]) {
                    1 -> {
                        val activity: BaseActivity = target as TallatroMainActivity
                        val scope = activity.lifecycleScope
                        // prepare runs to completion on the calling thread before MainStartupJob
                        // is launched on Dispatchers.IO.
                        activity.prepare()
                        scope.launch(Dispatchers.IO, block = MainStartupJob(activity, null))
                    }
                    else -> {}
                }
            }
            17 -> {
                // A null value is ignored: true opens the Rx view screen and false opens the edit
                // screen.
                val showRx = value as Boolean?
                if (showRx != null) {
                    val activity: BaseActivity = target as PatientRxActivity
                    if (showRx) {
                        activity.navigator.navigate(activity, Screen.PatientRxView)
                    } else {
                        activity.navigator.navigate(activity, Screen.PatientRxEdit)
                    }
                }
            }
            18 -> {
                val state = value as Z9.g_2
                val activity = target as FinancialConnectionsSheetLiteActivity
                // Three state subtypes are handled. e_2 loads its URL in the activity's web view,
                // d_2 returns a result and finishes, and f_2 opens its URL through the builder
                // below. Any other subtype throws.
                if (state is Z9.e_2) {
                    activity.webView.loadUrl(state.a)
                } else if (state is Z9.d_2) {
                    val result = state.a
                    val intent = Intent()
                    val extras = arrayOf(
                        Pair("com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result", result)
                    )
                    // The result is stored under the financial connections contract's extra_result
                    // key before finish is called.
                    activity.setResult(-1, intent.putExtras(G1_2.b0(*extras)))
                    activity.finish()
                } else {
                    if (state !is Z9.f_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The builder's intent gets the title-visibility and disable-star extras, and
                    // the launch intent from n() gets the parsed URL as its data. customTabs.c is
                    // passed to startActivity as the start options.
                    val url = state.a
                    val builder = p2.c_2()
                    val builderIntent = builder.c as Intent
                    builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    builder.v()
                    builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                    val customTabs = builder.n()
                    val uri = Uri.parse(url)
                    val launchIntent = customTabs.b as Intent
                    launchIntent.setData(uri)
                    activity.startActivity(launchIntent, customTabs.c as Bundle?)
                }
            }
            19 -> {
                val handwriting = target as androidx.compose.foundation.text.input.internal.v_2
                // The emitted value is ignored. On API levels below 34, the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwriting.j().startStylusHandwriting(handwriting.a as View)
                }
            }
            20 -> {
                (target as androidx.compose.foundation.text.input.internal.m_2).d()
            }
            21 -> {
                // Any Number is accepted and narrowed to Float, so a Double or a large Long can
                // lose precision here.
                val floatValue = (value as Number).toFloat()
                (target as A0).a.c(floatValue)
            }
            22 -> {
                // A null result is skipped, and only a non-null one is passed to f.
                val result = value as ha.p_2?
                if (result != null) {
                    (target as GooglePayLauncherActivity).f(result)
                }
            }
            23 -> {
                // A null result is skipped, the same way as in label 22.
                val result = value as ha.M_2?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).f(result)
                }
            }
            24 -> {
                val event = value as kb.f_2
                val activity = target as CollectBankAccountActivity
                // For e_2, its fields go to X9.f_2 in the order b, a, c, and d is passed to n
                // separately.
                if (event is kb.e_2) {
                    val launcher = activity.financialConnectionsLauncher
                    val b = event.b
                    val a = event.a
                    val c = event.c
                    launcher.n(X9.f_2(b, a, c), event.d)
                } else {
                    // For d_2, its a is wrapped in jb.f_2 and returned under the bank account
                    // contract's extra_result key before the activity finishes. Any other subtype
                    // throws.
                    if (event !is kb.d_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val intent = Intent()
                    val result = jb.f_2(event.a)
                    val extras = arrayOf(
                        Pair("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", result)
                    )
                    activity.setResult(-1, intent.putExtras(G1_2.b0(*extras)))
                    activity.finish()
                }
            }
            25 -> forwardValue(value as dd.t_2)
            // The target is the channel from the one-argument constructor.
            26 -> (target as Fd.C_2).q(value)
            27 -> sendEvent(value as n3.O_2)
            // Only Unit values get past the cast.
            28 -> (target as Fd.l_2).y(value as Unit)
            else -> {
                (target as o3.c_2).d.value = value as n3.j_2
            }
        }
    }
}
