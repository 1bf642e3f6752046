package login

import androidx.compose.runtime.Composer
import app.cart.ui.OtpRequestScreen
import com.velrevex.tallatro.model.api.ApiReply

/** The sign-in screens under the names the compiled screen renderers call them by. */
object LoginScreens {
    /** The request-a-code step ([OtpRequestScreen]). */
    @JvmStatic
    fun codeStep(otpRequestState: ApiReply<*>, otpValidateState: ApiReply<*>, onBack: () -> Any?, onRequestCode: Function1<Any?, Unit>,
                 composer: Composer?, changed: Int) =
        // OtpRequestScreen takes its callbacks as the JVM function types; every Kotlin function is one.
        OtpRequestScreen(otpRequestState, otpValidateState, onBack as kotlin.jvm.functions.Function0<*>,
            onRequestCode as kotlin.jvm.functions.Function1<*, *>)
}
