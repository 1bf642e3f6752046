package webview

/** The state of the market place's web view screen, which its nav graph hands on to the screen's content. */
class WebViewState
