package app.flow4

import androidx.compose.runtime.Composer
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order

/**
 * The home screens of HomeScreens.kt under the names the main activity's routes call them by,
 * with the composer and change flags that compiled callers pass.
 */
object HomeScreens {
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

    fun AccountStatusContent(user: ApiReply<*>, onNext: () -> Unit, composer: Composer, changed: Int) =
        IntroPage(user, onNext)
}
