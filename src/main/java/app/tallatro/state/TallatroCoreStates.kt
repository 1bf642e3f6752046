/*
 * Holds the app-wide flows that a view model shares with the UI: top bar and screen content
 * builders, bottom-sheet, dialog, drawer and snackbar state, and the branded theme and logo. It
 * also holds user and last-user state, the ecp, order and reorder replies, eligibility and
 * reminder flags, app config and product categories. It implements MainState by serving the dialog
 * request from dialogRequest. AppThemeLoader casts a view model's states to this type, so that
 * cast fails for any other MainState.
 */
package app.tallatro.state

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SnackbarHostState
import app.flow4.AlertDialogState
import app.tallatro.event.ScreenContentState
import app.tallatro.event.TopBarBuilder
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.Category
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.theme.AppTheme
import theme.BrandedTheme
import util.IllegalStateHelper

/**
 * bottomSheetOpen has no replay or buffer, so an emission reaches only collectors active at that
 * moment. Defaults such as dialogRequest's no-op onDismissRequest and the BrandedTheme in ecpTheme
 * are created anew for each instance. copy() reuses the existing flows.
 */
data class TallatroCoreStates(
    @JvmField val topBarBuilder: MutableStateFlow<TopBarBuilder> = MutableStateFlow(
        TopBarBuilder()
    ),
    @JvmField val contentBuilder: MutableStateFlow<ScreenContentState> = MutableStateFlow(
        ScreenContentState()
    ),
    @JvmField val bottomSheetOpen: MutableSharedFlow<Boolean> = MutableSharedFlow(),
    @JvmField val dialogRequest: MutableStateFlow<AlertDialogState> = MutableStateFlow(
        AlertDialogState(onDismissRequest = {})
    ),
    @JvmField val navDrawerValueState: MutableStateFlow<DrawerValue> = MutableStateFlow(
        DrawerValue.Closed
    ),
    @JvmField val snackbarHostState: MutableStateFlow<SnackbarHostState> = MutableStateFlow(
        SnackbarHostState()
    ),
    @JvmField val ecpTheme: MutableStateFlow<AppTheme?> = MutableStateFlow(
        BrandedTheme()
    ),
    val ecpThemeLogo: MutableStateFlow<Any?> = MutableStateFlow(
        null
    ),
    val ecpLogoUrl: MutableStateFlow<String?> = MutableStateFlow(
        null
    ),
    @JvmField val user: MutableStateFlow<ApiReply<User>> = IllegalStateHelper.loadingStateFlow(),
    val userLast: MutableStateFlow<User?> = MutableStateFlow(
        null
    ),
    @JvmField val ecp: MutableStateFlow<ApiReply<Any?>> = IllegalStateHelper.loadingStateFlow(),
    val order: MutableStateFlow<ApiReply<Any?>> = IllegalStateHelper.loadingStateFlow(),
    val reorder: MutableStateFlow<ApiReply<Any?>> = IllegalStateHelper.loadingStateFlow(),
    val orderOrReorder: MutableStateFlow<ApiReply<Any?>> = IllegalStateHelper.loadingStateFlow(),

    val otcCouponEligibleOrderId: MutableStateFlow<String?> = MutableStateFlow(
        null
    ),
    val questionnaireEligible: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    ),

    val precision7ReminderShow: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    ),
    @JvmField val appConfig: MutableStateFlow<Any?> = MutableStateFlow(
        null
    ),
    @JvmField val showTopBar: MutableStateFlow<Boolean> = MutableStateFlow(true),

    val productCategories: MutableStateFlow<ApiReply<List<Category>>> = IllegalStateHelper.loadingStateFlow()
) : MainState {
    // Returns the dialogRequest flow object itself, so writes made through MainState update this
    // instance's dialog state.
    override fun getDialogRequest(): MutableStateFlow<AlertDialogState> = dialogRequest
}
