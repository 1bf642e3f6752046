/*
 * Routes the app between its destinations and handles a few outside launches: email, the store
 * listing, support chat, the dialer and web pages. navigateTo picks one of three paths. It starts
 * a new activity for web destinations or for destinations that another activity owns, or it drives
 * the nav host that the calling activity registered through initNavHostController. The navigator
 * holds state that its methods share: the nav hosts keyed by activity class name, the current
 * destination, a busy flag mirrored into a state flow, and the coroutine scope used by the initial
 * load, logout and setBusy. In-activity navigation and back handling need a nav host registered
 * for that activity first; without one they only log a debug message.
 */
package app.tallatro.nav

import app.concurrent.ActionSheet
import app.features.FeatureFlags
import app.support.TallatroIntercom

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.compose.animation.e0_2
import androidx.compose.animation.l0_2
import androidx.compose.animation.n0_2
import androidx.lifecycle.G_2

import app.flow4.AlertDialogState
import app.flow4.DialogButton

import app.auth2.AuthRepository
import app.auth2.LogoutFlow
import app.auth2.RouteArgKeys
import app.auth2.classNameOf

import app.tallatro.event.DialogRequestEvent
import app.tallatro.state.CheckoutViewModel

import analytics.AnalyticsEventType
import analytics.AnalyticsLogger
import analytics.AppEvent
import analytics.DebugLog
import analytics.ErrorLog
import analytics.UiViewEvent

import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.google.android.gms.internal.measurement.A1_2

import io.intercom.android.sdk.Intercom

import j.n_2

import j3.A_2
import j3.x_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import app.dispatcher.ApiDispatcher

import y.F0_2

/**
 * AppNavigator - Handles navigation between the app's destinations.
 */

class AppNavigator(
    dispatcher: ApiDispatcher,
    config: AppConfig,
    val sessionStore: AuthRepository,
    val configApi: TallatroConfigApi,
    val dependencies: TallatroIntercom,
    val eventLogger: AnalyticsLogger,
    val featureFlags: FeatureFlags
) {

    /**
     * Built from this navigator, its class name, the dispatcher and the logger. It must be
     * declared before the init block, because Kotlin runs property initializers and init blocks in
     * declaration order, and the init block launches on it.
     */
    val scope = ActionSheet.createScope(
        this,
        classNameOf(this),
        dispatcher,
        eventLogger
    )

    /**
     * Written by setBusy along with busyState; a value written straight to this field from Java
     * does not reach the flow.
     */
    @JvmField
    var busy = false

    /** The event logger under the name callers read. */
    val analytics: AnalyticsLogger get() = eventLogger

    /** The event logger under the name the main menu's actions report errors to. */
    @JvmField val errorReporter: AnalyticsLogger = eventLogger

    /**
     * Starts false; setBusy is the only method here that emits to it.
     */
    private val _busyState = MutableStateFlow(false)
    /**
     * Exposed with its mutable type, so a value written through it is not copied back into busy.
     */
    val busyState: MutableStateFlow<Boolean> get() = _busyState

    /**
     * Receives this navigator during construction, before the properties declared below this line
     * have been initialised.
     */
    val listener = ContentBuilder(this)

    // Animation states
    val transitionState: l0_2 = e0_2.m(F0_2(10, 0, y.B_2.d))
    val scaleState: n0_2 = e0_2.q(F0_2(10, 0, y.B_2.d))
    /** The two animation states under the names the screens' transition lambdas read: enter [transitionState], exit [scaleState]. */
    val enterTransition: l0_2 get() = transitionState
    val exitTransition: n0_2 get() = scaleState

    /**
     * Copied once from config at construction and never reassigned here; buildArguments and
     * getDestinationConfig read rootWeb and destWebTarget from it.
     */
    private var networkConfig: AppNetworkConfig = config.networkConfig

    /**
     * Runs after the properties above it are set but before navHostsByTag, currentDestination and
     * topLevelDestinations are initialised; InitialLoad receives the navigator from inside the
     * launched coroutine.
     */
    init {
        scope.launch {
            InitialLoad(this@AppNavigator)
        }
    }

    /**
     * Keyed by classNameOf(activity), so there is one entry per activity class, and a later
     * instance of the same class replaces the earlier one's controller.
     */
    private val navHostsByTag: HashMap<String, x_2> = HashMap()
    /**
     * Updated only when navigateTo starts an activity, not when it navigates inside the calling
     * activity's nav host.
     */
    var currentDestination: AppEndpoint = startDestination
        private set
    val topLevelDestinations: List<AppEndpoint> = listOf(
        AppEndpoint.Cart,
        AppEndpoint.VisionTestActivity,
        AppEndpoint.Store,
        AppEndpoint.TopologyHub,
        AppEndpoint.TopologyLanding
    )

    companion object {
        // Dashboard; it is also the initial currentDestination and the screen handleBackPressed
        // opens.
        @JvmField
        val startDestination = AppEndpoint.Dashboard

        /**
         * Checks the user's active status and the OTP feature flag to decide the first screen.
         */
        @JvmStatic
        fun resolveStartDestination(
            navigator: AppNavigator,
            activity: n_2,
            scope: G_2,
            triggerAccountCheck: Boolean = true
        ): AppEndpoint {
            // May be null; null == true is false, so a missing user is treated like an inactive
            // one.
            val user = navigator.sessionStore.currentUser

            // The flag is checked first. With OTP on, the result is Login whatever the user state;
            // with OTP off, an active user gets Login and an inactive or null user gets
            // AccountVerification.
            val nextScreen = when {
                navigator.featureFlags.isEnabled(Feature.OTP) -> AppEndpoint.Login
                user?.isActive == true -> AppEndpoint.Login
                else -> AppEndpoint.AccountVerification
            }

            // navigateOnStart passes false to skip this. The launch does not wait, so the screen
            // is returned before InstructionInfo runs.
            if (triggerAccountCheck) {
                scope.launch {
                    InstructionInfo(navigator, activity, nextScreen)
                }
            }
            return nextScreen
        }

        @JvmStatic
        fun sendEmail(context: Context, coreVm: CheckoutViewModel, email: String, scope: G_2?, subject: String?) {
            // ACTION_SENDTO with a mailto: URI matches only apps that handle that scheme.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))

            val packageManager = context.packageManager
            // Lists the activities that would receive the intent; an empty list means no mail app
            // is set up, so the dialog branch runs instead of the chooser.
            val emailApps = packageManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (emailApps.size > 0) {

                /* configure email with subject if passed as args */
                if (subject != null) {
                    // The subject and an empty body are added only when a subject is given.
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                }

                context.startActivity(Intent.createChooser(emailIntent, "Email"))
                // With a null scope neither EmailEffect nor MailNotSetupEffect is launched.
                scope?.launch {
                    EmailEffect(null)
                }
            } else {
                // The dialog goes through the view model's event handler with one OK button; its
                // title and message come from string resources.
                coreVm.handleEvent(
                    DialogRequestEvent(
                        AlertDialogState(
                            isVisible = true,
                            title = context.resources.getString(R.string.attention),
                            message = context.resources.getString(R.string.mail_not_setup),
                            buttons = listOf(
                                DialogButton.OK
                            ),
                        ),
                    )
                )
                scope?.launch {
                    MailNotSetupEffect(null)
                }
            }
        }


        // The whole call is synchronized on the navigator, so navigations on one navigator run one
        // at a time, including their startActivity calls and view logging.
        @JvmStatic
        fun navigateTo(
            navigator: AppNavigator,
            activity: n_2,
            destination: AppEndpoint,
            args: Bundle? = null,
            uri: Uri? = null,
            navOptions: A_2? = null
        ) {
            synchronized(navigator) {
                // 1. External Activity/Web Launch
                if (destination.isWeb == true) {
                    val intent = Intent(activity, destination.activityClass)
                    // usesRawArguments passes args through unchanged; otherwise buildArguments
                    // adds the route, the deep link or the web URL. The uri is used only on this
                    // web path, because the new-activity path below passes null.
                    val finalArgs = if (destination.usesRawArguments) args else navigator.buildArguments(destination, args, uri)
                    finalArgs?.let { intent.putExtras(it) }

                    activity.startActivity(intent)
                    navigator.currentDestination = destination
                } else {
                    // The runtime class of the calling activity decides whether the destination's
                    // route belongs to this activity's nav host.
                    val activityClass = activity.javaClass

                    // 2. Navigation inside the current activity
                    if (activityClass == destination.activityClass) {
                        // Any exception from the lookup or the controller call is caught and
                        // logged, so a failed in-activity navigation leaves the current screen and
                        // currentDestination unchanged.
                        try {
                            // Returns null until initNavHostController has registered this
                            // activity's class.
                            val controller = navigator.navHostsByTag[classNameOf(activity)]
                            if (controller != null) {
                                // Default nav options if none provided
                                val options = navOptions ?: A1_2.O(DefaultNavOptions(destination, navigator))


                                controller.f(destination.route, options)

                            } else {
                                navigator.eventLogger.log(DebugLog(classNameOf(navigator), "Unable to navigate because null in tagNavHost"))
                            }
                        } catch (e: Exception) {
                            navigator.eventLogger.log(ErrorLog(classNameOf(navigator), "navigateWithMain2() exception", e))
                        }
                    } else {
                        // 3. New Activity Launch
                        val intent = Intent(activity, destination.activityClass)
                        val finalArgs = if (destination.usesRawArguments) args else navigator.buildArguments(destination, args, null)
                        finalArgs?.let { intent.putExtras(it) }

                        activity.startActivity(intent)
                        navigator.currentDestination = destination
                    }
                }
                // Runs after every branch, even when in-activity navigation failed or found no
                // controller. Only the listed destinations whose screenType is non-null log a view
                // event.
                when (destination) {
                    // cases where we track views
                    AppEndpoint.Dashboard,
                    AppEndpoint.ProductReview,
                    AppEndpoint.ProductPromoActivity,
                    AppEndpoint.SpotlightContainerActivity,
                    AppEndpoint.FullSpotlightActivity,
                    AppEndpoint.VideoDetail,
                    AppEndpoint.SmartShareActivity,
                    AppEndpoint.AddToCartActivity,
                    AppEndpoint.SubsidyActivity,
                    AppEndpoint.CheckoutActivity,
                    AppEndpoint.MessagesActivity,
                    AppEndpoint.VideoPlayer,
                    AppEndpoint.ProductFeedActivity,
                    AppEndpoint.BogoActivity,
                    AppEndpoint.CartOptimizerActivity,
                    AppEndpoint.ComparisonModuleActivity,
                    AppEndpoint.RetentionDeepDiveActivity,
                    AppEndpoint.DriverCaptureActivity,
                    AppEndpoint.CongratulationsActivity -> {
                        destination.screenType?.let {
                            navigator.eventLogger.log(
                                UiViewEvent(it)
                            )
                        }
                    }

                    else -> {
                        // Do nothing for screens not explicitly mapped
                    }
                }
            }
        }

        /** resolveStartDestination in the form Java callers use: [mask] marks triggerAccountCheck as left out (true). */
        @JvmStatic
        fun resolveStartDestination(navigator: AppNavigator, activity: n_2, scope: G_2, mask: Int): AppEndpoint =
            resolveStartDestination(navigator, activity, scope)

        // Both $default names forward to the mask overload, which ignores mask and always runs
        // with triggerAccountCheck true.
        @JvmStatic @JvmName("resolveStartDestination\$default")
        fun resolveStartDestinationDefault(navigator: AppNavigator, activity: n_2, scope: G_2, mask: Int) =
            resolveStartDestination(navigator, activity, scope, mask)

        @JvmStatic @JvmName("resolve\$default")
        fun resolveDefault(navigator: AppNavigator, activity: n_2, scope: G_2, mask: Int) =
            resolveStartDestination(navigator, activity, scope, mask)

        /** navigateTo in the form Java callers use: bits of [mask] mark args (4), uri (8) and navOptions (16) as left out. */
        @JvmStatic
        fun navigateTo(navigator: AppNavigator, activity: n_2, destination: AppEndpoint, args: Bundle?, uri: Uri?, navOptions: A_2?, mask: Int) =
            navigateTo(navigator, activity, destination, if (mask and 4 != 0) null else args,
                if (mask and 8 != 0) null else uri, if (mask and 16 != 0) null else navOptions)

        // Forwards to the mask overload, which clears args, uri or navOptions for each set bit;
        // for example, a mask of 12 drops both args and uri.
        @JvmStatic @JvmName("navigateTo\$default")
        fun navigateToDefault(navigator: AppNavigator, activity: n_2, destination: AppEndpoint, args: Bundle?, uri: Uri?, navOptions: A_2?, mask: Int) =
            navigateTo(navigator, activity, destination, args, uri, navOptions, mask)

        // The market: URI is tried first; if starting it throws, the web listing opens instead.
        // That fallback launch sits outside the try, so its own failure propagates.
        fun openPlayStore(activity: n_2) {
            val pkg: String = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
            } catch (e: Exception) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                    )
                )
            }
        }
    }

    /**
     * The bundle goes in as args; uri and navOptions stay null.
     */
    fun navigateTo(activity: n_2, destination: AppEndpoint, route: Bundle? = null) = navigateTo(this, activity, destination, route)

    /** navigateTo with its arguments under the name the vision test's collector passes them by. */
    @JvmName("navigateToWithParams")
    fun navigateTo(activity: n_2, destination: AppEndpoint, params: Bundle) = navigateTo(this, activity, destination, params)

    /**
     * Same as the navigateTo overload above, under another name.
     */
    fun navigate(activity: n_2, destination: AppEndpoint, args: Bundle? = null) = navigateTo(activity, destination, args)

    fun navigateToOrders(activity: n_2) = navigateTo(activity, AppEndpoint.MyOrders)

    /** The first screen without a valid session, as resolveStartDestination picks it. */
    fun loggedOutStartDestination(activity: n_2, scope: G_2): AppEndpoint = resolveStartDestination(activity, scope)

    /**
     * Uses the default triggerAccountCheck of true, so the account check is launched.
     */
    fun resolveStartDestination(activity: n_2, scope: G_2): AppEndpoint = resolveStartDestination(this, activity, scope)

    /** Opens the first screen that resolveStartDestination picks, without its account check. */
    fun navigateOnStart(activity: n_2, scope: G_2) = navigateTo(activity, resolveStartDestination(this, activity, scope, false))

    /** Registers the activity's nav host under the tag navigateTo and handleBackPressed look it up by. */
    fun initNavHostController(activity: n_2, navController: x_2) {
        // Replaces any controller already stored for the same activity class.
        navHostsByTag[classNameOf(activity)] = navController
    }

    /**
     * Returns the caller's own bundle when one is given, so the keys are written into it. DEST_KEY
     * is set whenever the destination has a route. A uri wins over the web URL. Without one, a web
     * destination gets its destWebTarget entry's url, falling back to rootWeb.url, and a non-web
     * destination gets no WEB_URL.
     */
    private fun buildArguments(destination: AppEndpoint, current: Bundle?, uri: Uri?): Bundle {
        val args: Bundle = current ?: Bundle()
        destination.route?.let { args.putString(RouteArgKeys.DEST_KEY.key, it) }

        if (uri != null) {
            val deepLinkString = uri.toString()
            deepLinkString.let { args.putString(RouteArgKeys.DEEP_LINK_URI.key, it) }
        } else {
            val url = if (destination.isWeb == true) {
                // fwd/wap-page configuration
                when (val config = networkConfig.destWebTarget[destination]) {
                    null -> networkConfig.rootWeb.url
                    else -> {
                        // Writes the root host into the shared config entry, so the fill persists
                        // in networkConfig for later calls.
                        config.host = if (config.host.isEmpty()) networkConfig.rootWeb.host else config.host
                        config.url
                    }
                }
            } else null

            url?.let { args.putString(RouteArgKeys.WEB_URL.key, it) }
        }
        return args
    }

    /**
     * Looks the entry up in configApi.network rather than networkConfig, but fills an empty host
     * from networkConfig.rootWeb.host. It returns that same changed object, or null for non-web
     * destinations or when no entry exists.
     */
    fun getDestinationConfig(destination: AppEndpoint): ApiHttpConfig? =
        if (destination.isWeb == true) {
            when (val config =
                configApi.network?.destWebTarget?.get(destination)) {
                null -> null
                else -> {
                    if (config.host.isEmpty()) {
                        config.host = networkConfig.rootWeb.host
                    }
                    config
                }
            }
        } else null

    /**
     * Acts only for activities with a registered nav host. It finishes the activity, then opens
     * Dashboard through navigateTo using the finishing activity as the context.
     */
    fun handleBackPressed(appCompatActivity: n_2) {
        if (navHostsByTag[classNameOf(appCompatActivity)] == null) {
            eventLogger.log(
                DebugLog(
                    classNameOf(this),
                    "unable to handleBackPressedWithMain2() because ${classNameOf(appCompatActivity)} was not found in tagNavHost"
                )
            )
        }
        else {
            appCompatActivity.finish()
            navigateTo(this, appCompatActivity, AppEndpoint.Dashboard)
        }
    }

    /** Closes [activity] (the vision test's dialog handler, `ActivityActionHandler`, on its primary button). */
    fun close(activity: n_2) = activity.finish()

    /** [close] under the name the vision test's confirm-cancel dialog (VisionTestDpHandler) ends the test by. */
    fun continueFlow(activity: n_2) = close(activity)

    /**
     * The lock covers only launching the coroutine; the method returns before the logout finishes.
     */
    @Synchronized
    /** The main menu's log out: the session store's logout job ends the session, then the sign-in screen opens. */
    fun logout(activity: n_2) {
        // navigateTo runs only after LogoutFlow.run returns, and it is switched to the main thread
        // because it starts activities and drives the nav host.
        scope.launch {
            LogoutFlow(sessionStore, false).run()
            withContext(Dispatchers.Main) { navigateTo(activity, AppEndpoint.Login) }
        }
    }

    /**
     * The field changes at once, but the emit is launched, so busyState can update later than
     * busy; a StateFlow does not emit a value equal to its current one.
     */
    fun setBusy(value: Boolean) {
        busy = value
        scope.launch {
            _busyState.emit(value)
        }
    }


    /**
     * Does nothing when configApi.network is null. The path is appended to rootWeb.url as is, with
     * no separator added, and any exception, including from startActivity, is logged.
     */
    fun navigateToForgotPassword(activity: n_2) {
        try {
            when (val config = configApi.network) {
                null -> return
                else -> {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(config.rootWeb.url + "patient-forgot-password")
                        )
                    )
                }
            }
        } catch (e: Exception) {
            eventLogger.log(
                ErrorLog(classNameOf(this), "Unable to route to forget password", e)
            )
        }
    }

    /**
     * A failure to get or present the client is logged through the dependencies' logger rather
     * than eventLogger, and the user sees a retry toast.
     */
    fun showIntercom(context: Context) {
        try {
            Intercom.client().present()
        } catch (e: Exception) {
            dependencies.logger
                .log(ErrorLog(classNameOf(dependencies), "Unable to show Intercom", e))
            Toast.makeText(context, context.getString(R.string.error_please_try_again), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * startActivity is not guarded, so a failed launch throws before PHONE_OPEN is logged.
     */
    fun dialPhone(context: Context, uri: Uri) {
        context.startActivity(
            Intent(
                Intent.ACTION_DIAL, uri
            )
        )
        eventLogger.log(AppEvent(AnalyticsEventType.PHONE_OPEN))
    }

    /**
     * Any exception from parsing or conversion is logged, and null is returned.
     */
    fun parseApiConfig(string: String): ApiHttpConfig? =
        try {
            Uri.parse(string).let {
                ApiHttpConfig.toApiHttpConfig(it)
            }
        } catch (e: Exception) {
            eventLogger.log(ErrorLog(classNameOf(this), "Unable to convert uri to ApiHttpConfig", e))
            null
        }
}
