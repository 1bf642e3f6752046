/*
 * Shows the account management destination: it finds the "account_management" back stack entry and
 * resolves an AccountManagementViewModel for it through the Hilt factory. It then collects the
 * view model's uiState, starts AccountManagementEffects, and passes the state and wrapped
 * navigation callbacks to AccountManagementScreen. Each wrapper and the looked-up entry are cached
 * in the composer's slot table and rebuilt only when the value they depend on changes.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.accountmanagement.AccountManagementScreen
import app.compose.collectState
import app.hilt.HiltFactories
import app.lifecycle.ViewModelResolver
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.runtime.IndexedLambda
import app.tallatro.state.AccountManagementState
import app.viewmodel.AccountManagementViewModel

/**
 * Serves as a four-argument composable body; invoke reads p1 as the current NavBackStackEntry and
 * p2 as the Composer, and never reads p0 or p3.
 */
class AccountManagementRoute(
    val onBack: NavigationCallback,
    val navArgs: IndexedLambda,
    val totalCartItems: Int?,
    val onEditClick: NavigationCallback,
    val onSaveClick: NavigationAction,
    val onLogout: NavigationCallback,
    val navController: NavHostController
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val currentEntry = p1 as NavBackStackEntry
        val Cprojection = p2 as Composer

        // The view model is scoped to the "account_management" back stack entry.
        val entryChanged = Cprojection.changed(currentEntry)
        // rememberedValue returns Composer.Empty on the first composition, so the lookup runs then
        // and again whenever the current entry differs from the one recorded last time; otherwise
        // the cached entry is reused.
        var parentEntry = Cprojection.rememberedValue()
        if (entryChanged || parentEntry === Composer.Empty) {
            // NavController.getBackStackEntry throws if no "account_management" destination is on
            // the back stack, so this route only works while that entry is present.
            parentEntry = navController.getBackStackEntry("account_management")
            Cprojection.updateRememberedValue(parentEntry)
        }
        val appConfigViewModel = parentEntry as NavBackStackEntry?
        Cprojection.startReplaceableGroup(1890788296)
        val factory = HiltFactories.createFactory(appConfigViewModel, Cprojection)
        Cprojection.startReplaceableGroup(1729797275)
        // Without an entry the view model is created with empty creation extras instead of the
        // entry's defaults.
        val extras =
            if (appConfigViewModel != null) appConfigViewModel.defaultViewModelCreationExtras else CreationExtras.Empty
        val resolved = ViewModelResolver.resolve(
            AccountManagementViewModel::class.java,
            appConfigViewModel,
            factory,
            extras,
            Cprojection
        )
        // The two groups close in reverse order of opening; an unbalanced start or end would
        // misalign every later slot read in this composition.
        Cprojection.endReplaceableGroup()
        Cprojection.endReplaceableGroup()
        val hPaySafeScreen = resolved as AccountManagementViewModel

        val state = collectState(hPaySafeScreen.uiState, Cprojection)

        AccountManagementEffects(
            hPaySafeScreen,
            onBack,
            navArgs,
            Cprojection,
            0
        )

        val hPaySafeScreen1 = state.value as AccountManagementState

        // The four remember blocks below read consecutive slots, so their order must stay the same
        // on every composition or a slot would hand back the wrong callback.
        val editChanged = Cprojection.changed(onEditClick)
        var onEdit = Cprojection.rememberedValue()
        if (editChanged || onEdit === Composer.Empty) {
            onEdit = NavigateLambda(onEditClick, 3)
            Cprojection.updateRememberedValue(onEdit)
        }

        val saveChanged = Cprojection.changed(onSaveClick)
        var onSave = Cprojection.rememberedValue()
        if (saveChanged || onSave === Composer.Empty) {
            onSave = ActionLambda(onSaveClick, 3)
            Cprojection.updateRememberedValue(onSave)
        }

        val logoutChanged = Cprojection.changed(onLogout)
        var onLogoutClick = Cprojection.rememberedValue()
        if (logoutChanged || onLogoutClick === Composer.Empty) {
            onLogoutClick = IndexedLambda(5, onLogout)
            Cprojection.updateRememberedValue(onLogoutClick)
        }

        // changedInstance compares by identity, so the bound onEvent reference is rebuilt only
        // when a different view model instance is resolved.
        val vmChanged = Cprojection.changedInstance(hPaySafeScreen)
        var onEvent = Cprojection.rememberedValue()
        if (vmChanged || onEvent === Composer.Empty) {
            onEvent = hPaySafeScreen::onEvent
            Cprojection.updateRememberedValue(onEvent)
        }

        // The null in the fifth position leaves that screen parameter unset.
        AccountManagementScreen(
            hPaySafeScreen1,
            totalCartItems,
            onEdit as Function1<*, *>,
            onSave as Function0<*>,
            null,
            onLogoutClick as Function1<*, *>,
            onEvent as Function1<*, *>,
            Cprojection,
            0
        )
        return Unit
    }
}
