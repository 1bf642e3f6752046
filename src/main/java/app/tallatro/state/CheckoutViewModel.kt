/*
 * Holds the core screen states and the APIs its jobs use, and starts a last-user collection and a
 * theme load as soon as it is built. Screens send events to handleEvent, which either writes a
 * state directly or launches a job in viewModelScope. Once a user is known, onUserLoaded fans out
 * independent IO jobs for the user, profile, cart and ECP settings. For patients with the
 * marketplace flag it also loads vendors and coupons. bindSession sets the theme local and starts
 * the ECP logo jobs.
 */
package app.tallatro.state

import app.tallatro.theme.AppTheme
import app.flow4.AlertDialogState
import app.cart.BaseActivity
import app.cart.NotificationPermissionJob
import dispatch.ApiDispatcher
import app.features.FeatureFlags
import app.auth2.AuthRepository
import app.auth.StoreApiImpl
import app.auth.PatientApiImpl
import app.auth.EcpApiImpl
import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.tallatro.event.BottomSheetOpenEvent
import app.tallatro.event.ChangeTopBarVisibilityEvent
import app.tallatro.event.ContentEvent
import app.tallatro.event.DialogRequestEvent
import app.tallatro.event.DialogResultEvent
import app.tallatro.event.ScreenContentState
import app.tallatro.event.ScreenLoadingStateEvent
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.AppConfigApi
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.api.StoreCartApi
import com.velrevex.tallatro.model.feature.Feature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies are public vals so that extension jobs in this package can reach them, as
 * P7ReminderBannerJob does with addressApi.
 */
class CheckoutViewModel(
    application: Application,
    val eventBus: ApiDispatcher,
    val moAuth: AuthRepository,
    val authApi: AuthApi,
    val moConfigApi: TallatroConfigApi,
    val appApi: AppApi,
    val patientApi: PatientApiImpl,
    val ecpApi: EcpApiImpl,
    val addressApi: StoreApiImpl,
    val storeCartApi: StoreCartApi,
    val appConfigApi: AppConfigApi,
    val features: FeatureFlags,
    analytics: AnalyticsLogger
) : BaseViewModel<TallatroCoreStates>(application, TallatroCoreStates()) {
    /**
     * Read from storeCartApi once, at construction, and lifecycleOwner refers to this same object.
     */
    val cartAmount = storeCartApi.getCurrentCartAmount()
    /** [cartAmount] under the name the main content collects it by (the top bar's cart count). */
    @JvmField val lifecycleOwner = cartAmount
    /** The config api and store that feature switches go through ([moConfigApi], [appConfigApi]). */
    val featureApi: TallatroConfigApi get() = moConfigApi
    val featurePrefs: AppConfigApi get() = appConfigApi
    /**
     * Each view model gets its own web view flows, starting with no destination and back disabled.
     */
    val webViewStates: WebViewStates = WebViewStates()

    /** The states under the name the screens read them by. */
    @JvmField val state: TallatroCoreStates = states
    fun getState(): TallatroCoreStates = state

    /** The payment sheet's saved-methods parts its screens reach through this view model: the mutator, the selection, the navigation. */
    val savedPaymentMethodMutator = savedmethods.SavedPaymentMethodMutator()
    /**
     * Starts as null and is typed Any?, so readers must cast what they get.
     */
    val selection = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    val navigationHandler = sheetnavigation.NavigationHandler(viewModelScope)
    /** The drawer's pending destination, which the main content collects. */
    @JvmField val navHost = NavHostState()

    /**
     * Both jobs start at construction and neither waits for the other. The last-user collection
     * runs on the IO dispatcher, and the theme load runs on viewModelScope's default main
     * dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            LastUserCollector(this@CheckoutViewModel).collect()
        }
        viewModelScope.launch {
            AppThemeLoader(this@CheckoutViewModel).load()
        }
    }

    /** [handleEvent] under the name the vision results screen calls it by. */
    fun post(event: Any) = handleEvent(event)

    /**
     * Dispatches on the event's runtime type. ContentEvent and any unlisted type are ignored.
     * Dialog and top-bar events update states synchronously, while the other handled events launch
     * jobs that run later.
     */
    fun handleEvent(event: Any) {
        event.toString()
        when (event) {
            is BottomSheetOpenEvent -> {
                viewModelScope.launch { OpenBottomSheet(this@CheckoutViewModel, event) }
            }
            is ScreenContentState -> {
                viewModelScope.launch { this@CheckoutViewModel.ShowScreenContent(event) }
            }
            is ContentEvent -> { }
            is ScreenLoadingStateEvent -> {
                viewModelScope.launch { UpdateScreenLoading(this@CheckoutViewModel, event) }
            }
            is DialogRequestEvent -> {
                (states as TallatroCoreStates).dialogRequest.value = event.dialogProps
            }
            is DialogResultEvent -> {
                // The dismiss callback receives the props the dialog was shown with and runs
                // before the request is replaced by a default AlertDialogState.
                event.dialogProps.onDismiss?.invoke(event.dialogProps)
                (this.states as TallatroCoreStates).dialogRequest.value = AlertDialogState()
            }
            is TopBarBuilder -> {
                (this.states as TallatroCoreStates).topBarBuilder.value = event
            }
            is ChangeTopBarVisibilityEvent ->{
                (this.states as TallatroCoreStates).showTopBar.update { event.showTopBar }
            }
        }
    }

    /**
     * loadUser runs first, then profile, cart and ECP settings load in three separate IO jobs with
     * no order among them.
     */
    fun onUserLoaded(user: User) {
        loadUser(user)
        viewModelScope.launch(Dispatchers.IO) {
            LoadPatientProfile(user, this@CheckoutViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            initCart(this@CheckoutViewModel, user)
        }
        viewModelScope.launch(Dispatchers.IO) {
            LoadEcpSettings(user, this@CheckoutViewModel)
        }
        // Vendor catalog and coupon loading need both a patient on the user and the redesign flag.
        // These conditions are checked once, at this call.
        if(user.patient != null && features.isEnabled(Feature.Tallatro2RedesignAndMarketplace)) {
            viewModelScope.launch(Dispatchers.IO) {
                VendorCatalogLoader2(user, this@CheckoutViewModel).run()
            }
            // Load order coupons
            viewModelScope.launch(Dispatchers.IO) {
                OrderCouponSync(user, this@CheckoutViewModel).run()
            }
        }
    }

    companion object {
        /**
         * The theme local is set on the calling thread before either job launches. The logo URL
         * load then runs on IO, and the logo emission runs on the main scope, with no order
         * between them; ecp may be null.
         */
        fun bindSession(viewModel: CheckoutViewModel, ecp: Ecp?, theme: AppTheme?){
            ThemeLocals.current = LocalThemeHolder { theme }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                loadEcpLogoUrl(viewModel)
            }
            viewModel.viewModelScope.launch {
                emitEcpLogos(viewModel, theme, ecp)
            }
        }
    }
    /**
     * The user's loaded state is emitted on IO, and the reminder banner check runs only when the
     * user has a patient.
     */
    fun loadUser(user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            emitSuccessCoroutine(this@CheckoutViewModel, user)
        }
        if(user.patient != null) {
            viewModelScope.launch(Dispatchers.IO) {
                P7ReminderBannerJob(user)
            }
        }

    }

    /** After the app config went back to its default: loads the theme and session again, as at construction. */
    fun reset() {
        viewModelScope.launch {
            AppThemeLoader(this@CheckoutViewModel).load()
        }
    }

    /**
     * Does nothing unless appApi allows the debug view, and otherwise reloads the app config on
     * IO.
     */
    fun startDebugView() {
        if(appApi.canDebugView()){
            viewModelScope.launch(Dispatchers.IO) {
                AppConfigLoader(this@CheckoutViewModel).run()
            }
        }
    }

    /** Asks for the runtime permissions that the app needs from the start (notifications). */
    suspend fun checkAppPermissions(activity: BaseActivity) = NotificationPermissionJob(activity)()

}
