/*
 * Serves as the abstract Hilt base for the app's activities: it holds the injected APIs, navigator
 * and analytics, the CheckoutViewModel, and the shared scaffold composables. On creation it starts
 * a cart-resume collector and a force-upgrade check, then routes the launch intent; each later
 * intent goes through the same routing. An ACTION_VIEW deep link is matched by its first path
 * segment and handed to a deep-link task, unless the intent's extras already name a known
 * destination route. Permission checks go from checkAndRequestPermissions through one of three
 * result launchers into onPermissionsResult. Both report to whatever permissionCallback holds at
 * that moment.
 */
package app.cart

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.R
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AppConfigApi
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.feature.Feature
import analytics.AnalyticsLogger
import analytics.AppEvent
import analytics.ActionType
import analytics.AnalyticsEventType
import analytics.ScreenType
import analytics.UiActionEvent
import analytics.DebugLog
import analytics.ErrorLog
import app.api.ApiDispatcher
import app.auth.AccountApiImpl
import app.auth2.AuthRepository
import app.auth2.RouteArgKeys
import app.auth2.logTag
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import app.features.FeatureFlags
import app.orders.ChoiceOption
import app.tallatro.nav.AppNavigator
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.DeepLinkTask
import app.tallatro.nav.PathEcpDeepLinkTask
import app.tallatro.nav.QueryEcpDeepLinkTask
import app.tallatro.state.CheckoutViewModel
import app.serialization.JsonSerializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.gson.Gson
import navigation.WebTargetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject lateinit var tallatroConfigApi: TallatroConfigApi
    @Inject lateinit var appApi: AppApi
    @Inject lateinit var appConfigApi: AppConfigApi
    @Inject lateinit var storeRepository: AccountApiImpl
    @Inject lateinit var moAuth: AuthRepository
    @Inject lateinit var tallatroConfig: TallatroConfigApi
    @Inject lateinit var authApi: AuthApi
    @Inject lateinit var moNavi: AppNavigator
    @Inject lateinit var storeCartApi: StoreCartApi
    @Inject lateinit var analytics: AnalyticsLogger
    /** [analytics] under the name the test screens' coroutines read it by. */
    val analyticsLogger: AnalyticsLogger get() = analytics
    @Inject lateinit var coRoProvider: ApiDispatcher
    /** [coRoProvider] under the name the compiled screens read. */
    val dispatchers: ApiDispatcher get() = coRoProvider
    @Inject lateinit var sessionStore: JsonSerializer
    @Inject lateinit var features: FeatureFlags
    @Inject lateinit var webTargetRepository: WebTargetRepository
    @Inject lateinit var gson: Gson

    /** The injected fields under the names that the activities' own injection and screens use. */
    val userRepository: AuthRepository get() = moAuth
    fun userStore(): AuthRepository = moAuth
    /**
     * The getter and setter use tallatroConfig only; tallatroConfigApi is a separate injected
     * field of the same type, and this setter leaves it unchanged.
     */
    var configApi: TallatroConfigApi
        get() = tallatroConfig
        set(value) { tallatroConfig = value }
    var appServices: AppNavigator
        get() = moNavi
        set(value) { moNavi = value }
    fun appVersion(): AppApi = appApi
    /** [appApi] under the compiled name the bottom sheet's collector reads it by. */
    fun i(): AppApi = appApi
    val navigator: AppNavigator get() = moNavi
    /** [moNavi] under the name the history's callbacks (HistoryCallback) read it by. */
    val currentNavigator: AppNavigator get() = moNavi
    fun applyState(value: SheetValue) = onSheetValueChanged(value)
    /** Puts the screen in its loading state. */
    fun showLoading() = mainViewModel.handleEvent(app.tallatro.event.ScreenLoadingStateEvent(ApiReply.Loading()))

    /**
     * Receives the permissions asked for and whether all were granted. Each
     * requestPermissionsWithCallback call replaces it. It stays set after it runs, so later checks
     * that end in a result, or find everything granted, invoke it again.
     */
    var permissionCallback: ((List<String>, Boolean) -> Unit)? = null
    private var arePermissionsRequsted: Boolean = false

    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes.
     * showLoading and dismissSheet post their events to it.
     */
    val mainViewModel: CheckoutViewModel by viewModels()

    /**
     * Request permissions with callback invoked when done, no matter of request result
     */
    fun requestPermissionsWithCallback(permissionDeniedSuffix: List<String>, composableLambda: ((List<String>, Boolean) -> Unit)? = null) {
        this.arePermissionsRequsted = true
        this.permissionCallback = composableLambda
        // isRequired and withSettingAccess are both true here, so any missing permission goes
        // through requiredPermissionLauncher, and a denial shows the snackbar with the required
        // wording.
        this.checkAndRequestPermissions(permissionDeniedSuffix, isRequired = true, withSettingAccess = true)
    }

    /**
     * With the defaults, hasTopBar is true while topBar is null, so TallatroContentComposable gets
     * a null top bar with the flag set. The bottom bar and content always go through the same
     * wrapping call that a given topBar does.
     */
    fun setScaffoldContent(
        scaffoldBottomBar: @Composable () -> Unit = {},
        hasTopBar: Boolean = true,
        topBar: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        setContent {
            // A fixed null, 0f and empty lambda are passed for the sheet-related arguments.
            TallatroContentComposable(this, topBar?.let { f0.c_2(0, it, false) }, null, 0f, hasTopBar, {}, f0.c_2(0, scaffoldBottomBar, false), f0.c_2(0, content, false)).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** [setScaffoldContent] as the vision screens call it, with no bottom bar when it is null. */
    fun setScreenContent(
        scaffoldBottomBar: (@Composable () -> Unit)?,
        hasTopBar: Boolean,
        topBar: (@Composable () -> Unit)?,
        content: @Composable () -> Unit,
    ) = setScaffoldContent(scaffoldBottomBar ?: {}, hasTopBar, topBar, content)

    @OptIn(ExperimentalMaterial3Api::class)
    fun onSheetValueChanged(currentSheetValue: SheetValue) {
        // applyState also ends here. The new sheet value goes to OrdinalNavigationTask together
        // with this activity.
        Dd.B_2.B(lifecycleScope, null, null, OrdinalNavigationTask(currentSheetValue, this@BaseActivity, null), 3)
    }

    /**
     * Builds the shared sheet scaffold: the sheet shows sheetContent, and ScaffoldBodyContent
     * receives the other arguments plus the user read from result.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderScreen(
        shouldReset: Boolean,
        result: ApiReply<*>,
        snackbarHostState: TopBarBuilder,
        onMainOptionSelected: ScreenContentState,
        scaffoldState: BottomSheetScaffoldState,
        sheetContent: @Composable ColumnScope.() -> Unit,
        bottomBarElevation: Dp,
        bottomBarColor: androidx.compose.material3.v4_2,
        autoCheckin: Boolean,
        initialState: Int?,
        positionTextTint: () -> Unit,
        bottomBar: @Composable () -> Unit,
        debugBuild: Boolean,
        dialogColor: androidx.compose.material3.Z1_2,
        scaffoldBottomBar: @Composable () -> Unit,
    ){
        // The scope survives recomposition and is cancelled when this composable leaves the
        // composition. It is passed to ScaffoldBodyContent for work started from the body.
        val scope = rememberCoroutineScope()
        // The cast yields null when the reply holds no data. remember recomputes the value
        // whenever result changes.
        val user: User? = remember(result) { result.toData() as User? }

        // bottomBarElevation becomes the sheet's peek height, the part of the sheet that stays
        // visible while it is collapsed. The scaffold's inner padding is passed on to the body
        // content.
        BottomSheetScaffold(
            sheetContent = sheetContent,
            scaffoldState = scaffoldState,
            sheetPeekHeight = bottomBarElevation,
            sheetContainerColor = MaterialTheme.colorScheme.background,
        ) { innerPadding ->
            ScaffoldBodyContent(
                autoCheckin, debugBuild, snackbarHostState, initialState, this@BaseActivity, scaffoldState,
                scope, positionTextTint, dialogColor, user, onMainOptionSelected, bottomBar, bottomBarColor,
                shouldReset, f0.c_2(0, scaffoldBottomBar, false)
            )(innerPadding, currentComposer, 0)
        }
    }

    /**
     * [renderScreen] in the compiled form that the Java screens call: the composable arguments as
     * compiled lambdas, the elevation as a plain float, then the composer and its two flag words.
     * A null drawer state takes the default, a closed drawer.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun renderScreen(
        shouldReset: Boolean, result: ApiReply<*>, snackbarHostState: TopBarBuilder, onMainOptionSelected: ScreenContentState,
        scaffoldState: BottomSheetScaffoldState, sheetContent: Any?, bottomBarElevation: Float,
        bottomBarColor: androidx.compose.material3.v4_2, autoCheckin: Boolean, initialState: Int?, positionTextTint: Any?,
        bottomBar: Any?, debugBuild: Boolean, dialogColor: androidx.compose.material3.Z1_2?, scaffoldBottomBar: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = renderScreen(
        shouldReset, result, snackbarHostState, onMainOptionSelected, scaffoldState,
        { (sheetContent as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0) }, bottomBarElevation.dp,
        bottomBarColor, autoCheckin, initialState, { (positionTextTint as Function0<Any?>)() },
        { (bottomBar as Function2<Any?, Any?, Any?>)(currentComposer, 0) }, debugBuild,
        dialogColor ?: androidx.compose.material3.Z1_2(androidx.compose.material3.DrawerValue.Closed),
        { (scaffoldBottomBar as Function2<Any?, Any?, Any?>)(currentComposer, 0) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay first: the collector, the upgrade check and intent routing below may all
        // use the injected fields, which exist only after this call.
        super.onCreate(savedInstanceState)
        // The collector runs on lifecycleScope's main dispatcher and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { CartResumeCollector(this@BaseActivity).run() }
        val scope = lifecycleScope
        coRoProvider
        // The upgrade check runs on Dispatchers.IO, alongside the collector and the intent
        // handling that follows.
        scope.launch(Dispatchers.IO) {
            ForceUpgradeCheckCoroutine(this@BaseActivity)()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // super.onNewIntent does not replace getIntent(), so only this call sees the new intent's
        // data.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Only VisionScreenResultsActivity logs on pause: a closing action for the results screen,
        // then the screening-complete event. Every pause logs both again, including pauses the
        // user later returns from.
        if (this is VisionScreenResultsActivity) {
            analytics.log(UiActionEvent(ScreenType.VISION_SCREEN_TEST_RESULTS, ActionType.CLOSING))
            analytics.log(AppEvent(AnalyticsEventType.VISION_SCREENING_COMPLETE))
        }
    }

    fun resolveStartDestination(): AppEndpoint {
        // The redesign flag picks the signed-in candidate. Dashboard2 is used when the flag is on,
        // Dashboard otherwise.
        val startDestination = if (features.isEnabled(Feature.Tallatro2RedesignAndMarketplace))
            AppEndpoint.Dashboard2
        else
            AppEndpoint.Dashboard
        return if (authApi.tallatroTokens.isSuccess()) {
            // runBlocking holds the calling thread until StartDestinationResolver returns, and its
            // result becomes the start destination. Without successful tokens, the navigator
            // supplies the logged-out destination instead.
            runBlocking { StartDestinationResolver(this@BaseActivity, startDestination) }
        } else {
            moNavi.loggedOutStartDestination(this, lifecycleScope)
        }
    }

    private fun handleIntent(intent: Intent) {
        val navigator = moNavi
        var launchedFromDeepLink = false
        // A destination route in the extras that AppEndpoint knows marks the intent as already
        // targeted, and deep-link parsing is then skipped. An unknown route string, for which
        // fromRoute gives null, leaves parsing on.
        intent.extras?.getString(RouteArgKeys.DEST_KEY.key)?.let { navTarget ->
            AppEndpoint.fromRoute(navTarget)?.let {
                launchedFromDeepLink = true
            }
        }
        if (!launchedFromDeepLink) {
            val analytics: AnalyticsLogger = navigator.analytics
            try {
                if (intent.action == Intent.ACTION_VIEW) {
                    val uri = intent.data
                    if (uri != null) {
                        analytics.log(DebugLog(logTag(navigator), "Received a deep link -> $uri"))
                        // A URI with no path segments throws here. The catch below logs it as an
                        // ErrorLog, and no navigation happens.
                        val firstSegment: String? = uri.pathSegments[0]
                        if (firstSegment != null) {
                            val endpoint = AppEndpoint.fromPath(firstSegment)
                            if (endpoint != null) {
                                // Branches go by the endpoint's ordinal. Ordinals 2 and 3 take the
                                // ECP ID from the path, 4 takes it from the ecpId query parameter,
                                // and every other endpoint goes to DeepLinkTask with the URI
                                // alone. Reordering AppEndpoint changes which branch an endpoint
                                // takes.
                                when (endpoint.ordinal) {
                                    2, 3 -> {
                                        val bundle = Bundle()
                                        // With a single path segment there is no ID, since that
                                        // segment is the endpoint. For example, "/x" yields no ecpId.
                                        val ecpId = uri.pathSegments.takeIf { it.size > 1 }?.lastOrNull()
                                        // With more segments, the last one is used: "/x/a/123"
                                        // gives "123". Without an ID, the bundle stays empty but
                                        // is still passed to the task.
                                        if (ecpId != null) {
                                            bundle.putString(RouteArgKeys.ECP_ID.key, ecpId)
                                        }
                                        // Each task is launched in lifecycleScope, so handleIntent
                                        // returns before any navigation happens.
                                        lifecycleScope.launch {
                                            PathEcpDeepLinkTask(navigator, this@BaseActivity, endpoint, bundle, uri)
                                        }
                                    }
                                    4 -> {
                                        val bundle = Bundle()
                                        // getQueryParameter returns the first decoded value, so
                                        // "?ecpId=12&ecpId=34" yields "12". A missing parameter
                                        // leaves the bundle empty.
                                        val ecpId = uri.getQueryParameter("ecpId")
                                        if (ecpId != null) {
                                            bundle.putString(RouteArgKeys.ECP_ID.key, ecpId)
                                        }
                                        lifecycleScope.launch {
                                            QueryEcpDeepLinkTask(navigator, this@BaseActivity, endpoint, bundle, uri)
                                        }
                                    }
                                    else -> lifecycleScope.launch {
                                        DeepLinkTask(navigator, this@BaseActivity, endpoint, uri)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Logged through the navigator's analytics logger, the same one used for the
                // deep-link debug line above.
                analytics.log(ErrorLog(logTag(navigator), "Processing deep link failed.", e))
            }
        }
    }

    fun onBottomBarOptionSelected(bottomBarOption: ChoiceOption) {
        when (bottomBarOption) {
            // Home always goes to Dashboard2, whichever dashboard the redesign flag chose as start
            // destination. Orders go through the navigator's navigateToOrders instead of an
            // endpoint.
            ChoiceOption.BottomBarHome -> moNavi.navigate(this, AppEndpoint.Dashboard2)
            ChoiceOption.BottomBarMyEyeCare -> moNavi.navigate(this, AppEndpoint.MyEyeCare)
            ChoiceOption.BottomBarStore -> moNavi.navigate(this, AppEndpoint.Store)
            ChoiceOption.BottomBarMyAccount -> moNavi.navigate(this, AppEndpoint.AccountManagement)
            ChoiceOption.BottomBarMyOrders -> moNavi.navigateToOrders(this)
        }
    }

    fun openCart() {
        // ActivityAction falls back to this for every case index other than 0 and 1.
        moNavi.navigate(this, AppEndpoint.Cart)
    }

    companion object {
        /** Compose's stability flag of the class (8: unstable), under the name Java providers read it by. */
        const val INITIAL_STATE = 8

        /** [requestPermissionsWithCallback] in the static form the compiled screens call it by; the callback is the compiled form's third
         *  parameter, left out when bit 4 of [defaults] is set (callers pass 2 with a callback, 6 without). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun requestPermissionsWithCallback(activity: BaseActivity, permissions: List<String>, callback: Function2<*, *, *>?, defaults: Int) =
            activity.requestPermissionsWithCallback(
                permissions,
                if (defaults and 4 != 0 || callback == null) null
                else { granted: List<String>, allGranted: Boolean -> (callback as Function2<Any?, Any?, Any?>)(granted, allGranted); Unit },
            )
    }

    /** Closes the bottom sheet (a BottomSheetOpenEvent without the open bit). */
    fun dismissSheet() {
        mainViewModel.handleEvent(app.tallatro.event.BottomSheetOpenEvent(0, false))
    }

    /**
     * Launchers must be registered before the activity is started, which is why all three are
     * created as field initializers. They differ only in the flags passed on: default (false,
     * false), optional (false, true), required (true, true).
     */
    private val defaultPermissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        onPermissionsResult(it, false, false) }
    private val optionalPermissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        onPermissionsResult(it, false, true) }
    private val requiredPermissionLauncher = this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        onPermissionsResult(it, true, true) }

    fun onPermissionsResult(permissions: Map<String, Boolean>, isRequired: Boolean, withSettingAccess: Boolean) {
        // RequestMultiplePermissions gives one entry per permission asked for, true when granted,
        // and the denied names are collected here.
        val permissionDeniedSuffix = mutableListOf<String>()
        // PreferenceFlagSaver runs for every entry, whether it was granted or denied.
        permissions.entries.forEach { pair ->
            if (!pair.value) permissionDeniedSuffix.add(pair.key)
            Dd.B_2.B(lifecycleScope, null, null, PreferenceFlagSaver(this@BaseActivity, pair, null), 3)
        }

        if (permissionDeniedSuffix.isNotEmpty()) {
            // With the default launcher, withSettingAccess is false. A denial then shows no
            // snackbar and is only reported to the callback as false.
            if (withSettingAccess) {
                // ActionDispatcher with case 2 turns each denied permission into display text, and
                // the texts are joined with ", ". Two denials give "A, B", followed by the plural
                // suffix.
                val deniedNames = permissionDeniedSuffix.joinToString { permission ->
                    ActionDispatcher(this@BaseActivity, 2).invoke(permission) as CharSequence
                }
                // The denied count picks plural or singular wording, and isRequired picks the
                // required variant. One denied permission in a required check uses
                // p_singular_required_suffix.
                val suffix = if (permissionDeniedSuffix.size > 1) {
                    getString(if (isRequired) R.string.p_plural_required_suffix else R.string.p_plural_suffix)
                } else {
                    getString(if (isRequired) R.string.p_singular_required_suffix else R.string.p_singular_suffix)
                }
                lifecycleScope.launch {
                    PermissionSnackbarCoroutine(this@BaseActivity, deniedNames, suffix, isRequired)
                }
            }
            // The callback gets every permission that was asked for, not only the denied ones. It
            // gets false if any was denied and true only when all were granted.
            permissionCallback?.invoke(permissions.keys.toList(), false)
        } else {
            permissionCallback?.invoke(permissions.keys.toList(), true)
        }

    }

    /** Whether this permission is granted to the app. */
    fun String.checkPermission(): Boolean =
        ContextCompat.checkSelfPermission(this@BaseActivity, this) == PackageManager.PERMISSION_GRANTED

    fun checkAndRequestPermissions(permissionDeniedSuffix: List<String>, isRequired: Boolean, withSettingAccess: Boolean): Boolean {
        val permissions = mutableListOf<String>()
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as granted
        // when notifications are enabled for the app. Every other permission is checked with
        // checkSelfPermission.
        permissionDeniedSuffix.forEach { permission ->
            val isGranted = if (permission ==
                Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33){
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            } else {
                ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_DENIED}
            if (!isGranted) { permissions.add(permission) } else {
                Dd.B_2.B(lifecycleScope, null, null, StringKeySaver(this@BaseActivity, permission, null), 3)
            }
        }
        // Only the permissions not yet granted are requested. isRequired takes precedence over
        // withSettingAccess in picking the launcher, and the outcome arrives later in
        // onPermissionsResult.
        if (permissions.isNotEmpty()) {
            when {
                isRequired -> requiredPermissionLauncher.launch(permissions.toTypedArray())
                withSettingAccess -> optionalPermissionLauncher.launch(permissions.toTypedArray())
                else -> defaultPermissionLauncher.launch(permissions.toTypedArray())
            }
        } else{
            // When everything is already granted, no dialog appears. The callback then runs at
            // once with the full input list and true.
            if (permissions.isEmpty())  permissionCallback?.invoke(permissionDeniedSuffix, true)         }
        // True means all permissions were already granted. False means a launcher was started and
        // the result is still pending.
        return permissions.isEmpty()
    }

    /** [checkAndRequestPermissions] under the name that the permission jobs call it by. */
    fun requestAppPermissions(permissions: List<String>, isRequired: Boolean, withSettingAccess: Boolean) =
        checkAndRequestPermissions(permissions, isRequired, withSettingAccess)

    /** [registerNavHostController] under the name that the vision screens call it by. */
    fun bindNavController(navController: j3.x_2?) = registerNavHostController(navController)

    /** [registerNavHostController] under the name that the topology and vision test contents call it by. */
    fun attachNavController(navController: j3.x_2?) = registerNavHostController(navController)

    fun registerNavHostController(navController: j3.x_2?){
        // A null controller makes this a no-op. Otherwise the navigator receives the controller
        // together with this activity; bindNavController and attachNavController both end here.
        if (navController != null) {
            this.moNavi.initNavHostController(this, navController)
        }
    }
}

/** AppApi.getVersionShort in the property form the activities read. */
val AppApi.versionShort: String get() = getVersionShort()
