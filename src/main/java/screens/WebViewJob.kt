package screens

import android.webkit.WebView
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The web screen's back job, launched on its activity's scope: the web view held in [webViewRef] goes back a page when it can,
 * otherwise the screen closes. Started as a two-argument suspend function (scope, continuation).
 */
class WebViewJob(
    private val activity: TallatroWebViewActivity,
    private val webViewRef: Ref.ObjectRef<*>,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    private val job: suspend () -> Unit = {
        val webView = webViewRef.element as WebView?
        if (webView != null && webView.canGoBack()) webView.goBack() else activity.finish()
    }

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}
