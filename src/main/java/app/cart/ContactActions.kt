/*
 * Runs contact actions for an Ecp loaded in an ObservableState that holds an ApiReply, with the
 * variant picking the action. Variant 0 is different: it launches MainRouteCoroutine on the
 * activity's lifecycleScope and treats the state as a mutable user reply. The other variants read
 * the reply's data and do nothing while it is null. Otherwise they send an email, dial a number,
 * start navigation to an address or open the questionnaire.
 */
package app.cart

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.auth2.TallatroBundle
import app.auth2.formatAddress
import app.tallatro.nav.AppEndpoint
import app.tallatro.nav.AppNavigator
import androidx.compose.runtime.MutableState
import app.runtime.ObservableState
import com.velrevex.tallatro.model.Ecp
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import kotlinx.coroutines.launch

class ContactActions(
    private val replyState: ObservableState<*>,
    private val activity: TallatroMainActivity,
    private val variant: Int
) : () -> Any {

    /**
     * This secondary constructor takes its arguments in the opposite order and selects variant 0,
     * the coroutine launch.
     */
    constructor(activity: TallatroMainActivity, replyState: ObservableState<*>) : this(replyState, activity, 0)

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                activity.lifecycleScope.launch { MainRouteCoroutine(activity, replyState as MutableState<ApiReply<User>>)() }
            }
            1 -> {
                val data = (replyState.value as ApiReply<*>).toData() as Ecp?
                if (data != null) {
                    activity.moNavi.let {
                        AppNavigator.sendEmail(activity, activity.mainViewModel, data.email, null, null)
                    }
                }
            }
            2 -> {
                val data = (replyState.value as ApiReply<*>).toData() as Ecp?
                if (data != null) {
                    val navigator = activity.moNavi
                    val phoneNum = data.phoneNumber
                    // The phone number goes into the tel: URI as it is, with no encoding.
                    navigator.dialPhone(activity, Uri.parse("tel:$phoneNum"))
                }
            }
            3 -> {
                val data = (replyState.value as ApiReply<*>).toData() as Ecp?
                if (data != null) {
                    activity.moNavi.let {
                        val addressStr = data.address.formatAddress()
                        // Uri.encode escapes the formatted address, so spaces and commas become
                        // %20 and %2C inside the q= query.
                        val uridest = Uri.parse("google.navigation:q=${Uri.encode(addressStr)}")
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, uridest))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
            else -> {
                val data = (replyState.value as ApiReply<*>).toData() as Ecp?
                if (data != null) {
                    val authDataTokensTransparent = activity.authApi.tallatroTokens
                    val tokens = authDataTokensTransparent.toData() as TallatroTokens?
                    if (tokens != null) {
                        val navigator = activity.moNavi
                        val ecpId = data.ecpId
                        val userIdToken = tokens.userIDToken
                        val bundle = TallatroBundle()
                        bundle.putEcpId(ecpId)
                        bundle.putUserIdToken(userIdToken)
                        val params = bundle.bundle
                        AppNavigator.navigateTo(
                            navigator,
                            activity,
                            AppEndpoint.Questionnaire,
                            params
                        )
                    }
                }
            }
        }
        return Unit
    }
}
