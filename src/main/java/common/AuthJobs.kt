package common

import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import kotlinx.coroutines.CoroutineScope

// The jobs an activity launches for the account events it receives (SessionFlowCollector); each
// opens the screen its event leads to. The continuation argument of the compiled callers is unused.

/** The user is active: the dashboard opens. */
class AuthStartJob(val activity: BaseActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moNavi.navigateTo(activity, AppEndpoint.Dashboard)
}

/** A guest goes on: the dashboard opens. */
class AuthResumeJob(val activity: BaseActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moNavi.navigateTo(activity, AppEndpoint.Dashboard)
}

/** The user signed in (LoginRequest follows Activated, AuthRepository.emitStateChange) goes on to the dashboard; [pair] holds the event and the user. */
class AuthUserJob(val activity: BaseActivity, val pair: Pair<*, *>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moNavi.navigateTo(activity, AppEndpoint.Dashboard)
}

/** The user signed out: the login screen opens. */
class AuthRedirectJob(val activity: BaseActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moNavi.navigateTo(activity, AppEndpoint.Login)
}

/** The account is to be verified: the verification screen opens. */
class AuthFinishJob(val activity: BaseActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.moNavi.navigateTo(activity, AppEndpoint.AccountVerification)
}

/** The main screen's part of sign-up: the first commit's AccountSignupNavigation opens the sign-up screen. */
class MainStartupJob(val activity: BaseActivity, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Dd.Bridge.run(app.cart.AccountSignupNavigation(activity, null), scope)
    }
}

/** Which account events start the main screen's sign-up (1): the first commit's table over them. */
typealias AuthFlowWhenMappings = app.cart.AuthDestinationSwitchMapping
