package app.cart

import kotlinx.coroutines.CoroutineScope

/** The activity whose top bar toggles the drawer ([FormSubmitAction] kind 0), under the name [SheetOpenCoroutine] keeps it by. */
typealias DrawerContentState = BaseActivity

/** What follows the drawer's opening: the menu's view is recorded ([MenuNavigationCoroutine]). */
@Suppress("UNCHECKED_CAST")
fun DrawerOpenedCoroutine(host: BaseActivity): suspend CoroutineScope.() -> Unit =
    MenuNavigationCoroutine(host, null) as suspend CoroutineScope.() -> Unit
