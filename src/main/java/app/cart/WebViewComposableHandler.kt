/*
 * Handles web-view screen callbacks chosen by kind, handing tasks with the activity's
 * lifecycleScope to Dd.B_2.B. For some kinds it returns a state from moNavi instead of Unit. Kinds
 * 0 and 2 return transitionState. Kind 1 starts WebViewRefreshTask and any unlisted kind starts
 * WebViewNavigateCartTask; both return scaleState. Kind 3 starts WebViewIntentTask only when given
 * 401. Kind 4 starts navigation to the given endpoint. Kind 5 checks an activation token against
 * the ECP id from the launching intent.
 */
package app.cart

import androidx.lifecycle.lifecycleScope

import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity

class WebViewComposableHandler(
    private val activity: TallatroWebViewActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val host = activity
        val result = Unit
        when (kind) {
            0 -> {
                return host.moNavi.transitionState
            }
            1 -> {
                Dd.B_2.B(host.lifecycleScope, null, null, WebViewRefreshTask(host, null), 3)
                return host.moNavi.scaleState
            }
            2 -> {
                return host.moNavi.transitionState
            }
            3 -> {
                val num = p0 as Int
                // Any other status code does nothing, and the call returns Unit.
                if (num == 401) {
                    Dd.B_2.B(host.lifecycleScope, null, null, WebViewIntentTask(host, null), 3)
                }
            }
            4 -> {
                val endpoint = p0 as AppEndpoint
                Dd.B_2.B(host.lifecycleScope, null, null, ScreenNavigateTask(host, endpoint, null), 3)
            }
            5 -> {
                val actToken = p0 as String
                val extras = host.intent.extras
                // With no extras or no ECP id, the token is dropped silently and loading is not
                // shown.
                if (extras != null) {
                    val ecpId = extras.getString(RouteArgKeys.ECP_ID.key)
                    if (ecpId != null) {
                        val scope = host.lifecycleScope
                        host.showLoading()
                        // Unlike the other tasks, this one passes Kd.d_2.c and 2 instead of null
                        // and 3.
                        Dd.B_2.B(scope, Kd.d_2.c, null, ActivationTokenCheck(host, ecpId, actToken), 2)
                    }
                }
            }
            else -> {
                Dd.B_2.B(host.lifecycleScope, null, null, WebViewNavigateCartTask(host, null), 3)
                return host.moNavi.scaleState
            }
        }
        val returned = result
        return returned
    }
}
