package app.cart.ui

import androidx.compose.runtime.Composer
import app.biometric.BiometricState
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.v2.Category

/** The sign-in step shown first ([LoginStep]) under the name the sign-in route reads. */
typealias LoginFormState = LoginStep

/** [LoginScreen] as compiled callers call it, with the composer and change flags. */
fun LoginScreen(
    s: String?, loginUIInitState: LoginStep, otpRequestState: ApiReply<*>?, otpValidateState: ApiReply<*>?,
    biometricsState: BiometricState, type: ApiErrorType?, onForgotPasswordClick: () -> Unit,
    onBiometricsEnroll: () -> Unit, onBiometricsRequestClick: (Any?) -> Unit, onOtpRequest: (Any?) -> Unit,
    onOtpVerify: (Any?) -> Unit, onSignInWithPasswordClick: (Any?, Any?) -> Unit, onEnterAsGuest: () -> Unit,
    composer: Composer, changed: Int, changed1: Int,
) = LoginScreen(
    s, loginUIInitState, otpRequestState ?: ApiReply.Idle<Any?>(), otpValidateState ?: ApiReply.Idle<Any?>(), biometricsState, type,
    callback(onForgotPasswordClick),
    callback(onBiometricsEnroll), callback(onBiometricsRequestClick), callback(onOtpRequest), callback(onOtpVerify),
    callback(onSignInWithPasswordClick), callback(onEnterAsGuest),
)

/** A callback handed on as the function type the screen declares for it. */
@Suppress("UNCHECKED_CAST")
private fun <F> callback(function: Function<*>): F = function as F

/** The dashboard ([DashboardContent]) under the name compiled callers use, with the composer and change flags. */
fun DashboardSections(
    user: ApiReply<*>, currentUser: User?, showQuestionnaire: Boolean, orderOrReorder: ApiReply<*>,
    showClearFit: Boolean, productTypeList: ApiReply<*>, onProductCategoryClick: (Category) -> Unit,
    onFindEyeDoctorClick: () -> Unit, onVisionScreenClick: () -> Unit, onMyRxsClick: () -> Unit,
    onDryEyeClick: () -> Unit, onHelpClick: () -> Unit, onMyOrdersClick: () -> Unit, onMyResourcesClick: () -> Unit,
    onMyReceiptsClick: () -> Unit, onMyDoctorClick: () -> Unit, onShopMarketplaceClick: () -> Unit,
    onQuestionnaireClick: () -> Unit, onOtcCouponClick: (String) -> Unit, onP7SetupClick: () -> Unit,
    onSearchClick: () -> Unit, onCartAdd: (Order) -> Unit, onShopClearFitClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = DashboardContent(
    user, currentUser, showQuestionnaire, orderOrReorder, showClearFit, productTypeList, onProductCategoryClick,
    onFindEyeDoctorClick, onVisionScreenClick, onMyRxsClick, onDryEyeClick, onHelpClick, onMyOrdersClick,
    onMyResourcesClick, onMyReceiptsClick, onMyDoctorClick, onShopMarketplaceClick, onQuestionnaireClick,
    onOtcCouponClick, onP7SetupClick, onSearchClick, onCartAdd, onShopClearFitClick,
)
