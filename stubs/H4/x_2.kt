// Stands in for a compiled destination content lambda under the minified name H4.x_2 (kind 1: the web view activity's web page):
// a web view showing the page whose address the box [url] holds, loaded again when the address changes.
package H4

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class x_2(private val activity: Any?, private val state: Any?, private val url: kotlin.jvm.internal.x_2, private val kind: Int) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val address = url.a as String?
        AndroidView({ context -> WebView(context).apply { settings.javaScriptEnabled = true } }, Modifier) { view: WebView ->
            if (address != null && view.url != address) view.loadUrl(address)
        }
    }
}
