package webpage

import routes.RootPath

/** The web page's client: it keeps the root path of the page being shown. */
open class WebPageController : android.webkit.WebViewClient() {
    var rootPath: RootPath? = null
}
