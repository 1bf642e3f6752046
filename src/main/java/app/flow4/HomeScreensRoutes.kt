/*
 * Lets routes and restart blocks that pass a composer and changed or default bit masks reach the
 * home composables of app.flow4. Each entry point keeps its arguments in the screen's order.
 * Zero-argument callbacks typed () -> Any? are wrapped as { x() } so they fit the screens' () ->
 * Unit parameters, and their results are dropped. One-argument callbacks that arrive as an untyped
 * Function1 go through handler, which casts them so any argument value passes through. Inside the
 * object, the @JvmStatic names shadow the top-level screens, so those are called by their full
 * app.flow4 name.
 */
package app.flow4

import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2

/**
 * The home screens of HomeScreens.kt under the names the main activity's routes call them by,
 * with the composer and change flags that compiled callers pass.
 */
object HomeScreens {
    /**
     * Passes all twenty-one screen arguments to DashboardHeader in the same order. Its callbacks
     * already have the () -> Unit and (Order) -> Unit shapes, so none of them is wrapped here.
     */
    fun HomeContent(
        ecp: ApiReply<*>, user: ApiReply<*>, isGuest: Boolean, order: ApiReply<*>, reorder: ApiReply<*>,
        userSettings: String?, showQuestionnaire: Boolean, onFindEyeDoctorClick: () -> Unit,
        onVisionScreenClick: () -> Unit, onMyRxsClick: () -> Unit, onDryEyeClick: () -> Unit, onHelpClick: () -> Unit,
        onOrderClick: (Order) -> Unit, onMyOrdersClick: () -> Unit, onMyResourcesClick: () -> Unit,
        onMyReceiptsClick: () -> Unit, onMyDoctorClick: () -> Unit, onReorderClick: (Order) -> Unit,
        onQuestionnaireClick: () -> Unit, onOtcCouponClick: (String) -> Unit, onP7SetupClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = DashboardHeader(
        ecp, user, isGuest, order, reorder, userSettings, showQuestionnaire, onFindEyeDoctorClick,
        onVisionScreenClick, onMyRxsClick, onDryEyeClick, onHelpClick, onOrderClick, onMyOrdersClick,
        onMyResourcesClick, onMyReceiptsClick, onMyDoctorClick, onReorderClick, onQuestionnaireClick,
        onOtcCouponClick, onP7SetupClick,
    )

    /** GuestDashboard in the compiled form Java restart blocks call it by. */
    @JvmStatic
    fun GuestDashboard(
        onFindEyeDoctorClick: () -> Any?, onVisionScreenClick: () -> Any?, onMyRxsClick: () -> Any?, onDryEyeClick: () -> Any?,
        onHelpClick: () -> Any?, composer: Composer, changed: Int,
    ) = app.flow4.GuestDashboard({ onFindEyeDoctorClick() }, { onVisionScreenClick() }, { onMyRxsClick() }, { onDryEyeClick() }, { onHelpClick() })

    /** DashboardHeader in the compiled form Java restart blocks call it by. */
    @JvmStatic
    fun DashboardHeader(
        ecp: ApiReply<*>, user: ApiReply<*>, isGuest: Boolean, order: ApiReply<*>, reorder: ApiReply<*>,
        userSettings: String?, showQuestionnaire: Boolean, onFindEyeDoctorClick: () -> Any?,
        onVisionScreenClick: () -> Any?, onMyRxsClick: () -> Any?, onDryEyeClick: () -> Any?, onHelpClick: () -> Any?,
        onOrderClick: Function1<*, *>, onMyOrdersClick: () -> Any?, onMyResourcesClick: () -> Any?,
        onMyReceiptsClick: () -> Any?, onMyDoctorClick: () -> Any?, onReorderClick: Function1<*, *>,
        onQuestionnaireClick: () -> Any?, onOtcCouponClick: Function1<*, *>, onP7SetupClick: () -> Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = app.flow4.DashboardHeader(
        ecp, user, isGuest, order, reorder, userSettings, showQuestionnaire, { onFindEyeDoctorClick() },
        { onVisionScreenClick() }, { onMyRxsClick() }, { onDryEyeClick() }, { onHelpClick() }, handler(onOrderClick),
        { onMyOrdersClick() }, { onMyResourcesClick() }, { onMyReceiptsClick() }, { onMyDoctorClick() },
        handler(onReorderClick), { onQuestionnaireClick() }, handler(onOtcCouponClick), { onP7SetupClick() },
    )

    /** UserDashboard in the compiled form Java restart blocks call it by. */
    @JvmStatic
    fun UserDashboard(
        ecp: Ecp?, user: User, isGuest: Boolean, order: ApiReply<*>, reorder: ApiReply<*>, userSettings: String?,
        showQuestionnaire: Boolean, onOrderClick: Function1<*, *>, onMyOrdersClick: () -> Any?,
        onMyResourcesClick: () -> Any?, onMyReceiptsClick: () -> Any?, onMyDoctorClick: () -> Any?,
        onReorderClick: Function1<*, *>, onVisionScreenClick: () -> Any?, onHelpClick: () -> Any?,
        onQuestionaireClick: () -> Any?, onOtcCouponClick: Function1<*, *>, onP7SetupClick: () -> Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = app.flow4.UserDashboard(
        ecp, user, isGuest, order, reorder, userSettings, showQuestionnaire, handler(onOrderClick), { onMyOrdersClick() },
        { onMyResourcesClick() }, { onMyReceiptsClick() }, { onMyDoctorClick() }, handler(onReorderClick),
        { onVisionScreenClick() }, { onHelpClick() }, { onQuestionaireClick() }, handler(onOtcCouponClick), { onP7SetupClick() },
    )

    /** ActionButton in the compiled form Java restart blocks call it by; bit 4 of [defaults] leaves color at its default. */
    @JvmStatic
    fun ActionButton(
        modifier: t_2?, textResId: Int, color: Long, iconResId: Int?, isSelected: Boolean, showTrailingIcon: Boolean,
        trailingIconResId: Int?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = if (defaults and 4 != 0) {
        // The branch with bit 4 set (for example defaults = 4 or 6) leaves color out, so
        // ActionButton's own default colour applies and the passed color Long is ignored. The
        // arguments after the skipped colour are named so they still match their parameters.
        app.flow4.ActionButton(modifier.asModifier(), textResId, iconResId = iconResId, isSelected = isSelected,
            showTrailingIcon = showTrailingIcon, trailingIconResId = trailingIconResId, onClick = { onClick() })
    } else {
        // The Long holds the packed colour value. toULong keeps its 64 bits as they are, even when
        // the Long is negative, so Color gets back exactly the value it was packed from.
        app.flow4.ActionButton(modifier.asModifier(), textResId, Color(color.toULong()), iconResId, isSelected, showTrailingIcon,
            trailingIconResId, { onClick() })
    }

    /**
     * Shows the account-activated intro page for the given user reply. onNext is handed to
     * IntroPage as its continue action.
     */
    fun AccountStatusContent(user: ApiReply<*>, onNext: () -> Unit, composer: Composer, changed: Int) =
        IntroPage(user, onNext)
}

/** A one-argument callback handed over as any Function1, as the function type the screen declares for it. */
@Suppress("UNCHECKED_CAST")
private fun <T> handler(function: Function1<*, *>): (T) -> Unit = { (function as Function1<Any?, Any?>)(it) }
