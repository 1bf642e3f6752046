package app.ui3

import account.AccountManagementEffects as AccountGraphEffects
import androidx.compose.runtime.Composer
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.tallatro.state.MainViewModel

/** The account graph's start screen (the account header, variant 0 of [AccountScreenContent]) under the name the market place graph uses. */
typealias MyAccountContent = AccountScreenContent

/** The account graph's orders screen ([AccountManagementRoute]) under the name the market place graph uses. */
typealias MyOrdersContent = AccountManagementRoute

/** The account graph's state (orders, the selected order), under the name its screens read. */
val MainViewModel.uiState get() = screenStateFlow

/** The account graph's effects ([account.AccountManagementEffects]) as the orders route calls them. */
fun AccountManagementEffects(viewModel: MainViewModel, callbacks: (Any?) -> Any?, holder: Any?, composer: Composer, changed: Int) =
    AccountGraphEffects(viewModel, callbacks, holder, composer, changed)

/** Hands what it gets (a menu item, an endpoint) to the navigation [callback]. */
class NavigateLambda(private val callback: NavigationCallback?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = callback?.invoke(p1)
}

/** Reports success to the order [action] (which opens the account page again). */
class ActionLambda(private val action: NavigationAction?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action?.invoke(true)
}

/** Runs [callback] (a page's close): [app.checkout2.ActionLambda]. */
fun CallbackLambda(kind: Int, callback: Function0<*>?) = app.checkout2.ActionLambda(kind, callback)

/** [CallbackLambda] under the name the top bar's actions (ScreenBodyLambda 1) build their buttons' clicks by. */
fun ScreenClickLambda(kind: Int, callback: Function0<*>?) = CallbackLambda(kind, callback)
