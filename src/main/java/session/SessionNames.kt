package session

import analytics.AnalyticsLogger
import app.cart.BaseActivity
import app.image.HttpClientManager
import app.tallatro.nav.AppNavigator
import app.tallatro.state.CheckoutViewModel
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.ApiHttpConfig
import com.velrevex.tallatro.model.network.TallatroRootApi
import events.ShowDialogEvent
import okhttp3.OkHttpClient
import retrofit2.Retrofit

// The activity's, view model's and HTTP client manager's parts under the names the session
// collector uses.

internal val BaseActivity.navigator: AppNavigator get() = moNavi
internal val BaseActivity.logger: AnalyticsLogger get() = analytics
internal val BaseActivity.viewModel: CheckoutViewModel get() = mainViewModel

/** Before the main screen's sign-up starts, the main view model loads its theme again. */
internal fun BaseActivity.prepare() = mainViewModel.reset()

/** A user the account events bring (a signed-in user's LoginRequest among them): each loads all of the user's data. */
internal fun CheckoutViewModel.setUser(user: User) = onUserLoaded(user)
internal fun CheckoutViewModel.updateUser(user: User) = onUserLoaded(user)
internal fun CheckoutViewModel.showDialog(event: ShowDialogEvent) = handleEvent(event)

/** The root API configs the manager builds its clients from. */
internal val HttpClientManager.rootApis: HashMap<TallatroRootApi, ApiHttpConfig> get() = configsByApi

/** The config now in use for its root API. */
internal fun HttpClientManager.setActiveConfig(config: ApiHttpConfig) {
    configsByApi[config.rootApiType] = config
}

/** The OkHttp client and the Retrofit services (per root API) built so far. */
internal val HttpClientManager.clientConfig: OkHttpClient? get() = okHttpClient
internal val HttpClientManager.serviceConfig: HashMap<TallatroRootApi, Pair<ApiHttpConfig, Retrofit>> get() = clientsByApi

/** The client is dropped, so the next service builds one for the new network. */
internal fun HttpClientManager.rebuildClients(client: OkHttpClient?, services: Map<TallatroRootApi, Pair<ApiHttpConfig, Retrofit>>) {
    if (okHttpClient === client) okHttpClient = null
}

/** The services are dropped, so each is built again from its root API's new config. */
internal fun HttpClientManager.rebuildServices(services: HashMap<TallatroRootApi, Pair<ApiHttpConfig, Retrofit>>) = services.clear()
