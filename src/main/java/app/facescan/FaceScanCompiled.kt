package app.facescan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.checkout.AnalyticsTracker
import app.scan.NavigationController
import app.scan.ScanEventBridge

/** The face scan screens in the compiled form the topology screen content calls them: click handlers, modifier, composer, changed flags. */
object FaceScanScreens {
    /** The scan's status: the try-on page [vtoUrl], a retake when [retakeEnabled], and the primary action. */
    @JvmStatic
    fun statusScreen(
        vtoUrl: String?, retakeEnabled: Boolean, onBack: () -> Any?, onClose: () -> Any?, onRetake: () -> Any?, onPrimary: () -> Any?,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = renderVtoWebView(vtoUrl ?: "", retakeEnabled, { onBack() }, { onClose() }, { onRetake() }, { onPrimary() }, modifier ?: Modifier)

    /** The scan's start: start, back and close. */
    @JvmStatic
    fun introScreen(onStart: () -> Any?, onBack: () -> Any?, onClose: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        renderStartTopBar({ onStart() }, { onBack() }, { onClose() }, modifier ?: Modifier)

    /** The scan's get-started page: get started, learn more, back and close. */
    @JvmStatic
    fun scanResultScreen(
        onGetStarted: () -> Any?, onLearnMore: () -> Any?, onBack: () -> Any?, onClose: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = renderGetStartedScreen({ onGetStarted() }, { onLearnMore() }, { onBack() }, { onClose() }, modifier ?: Modifier)

    /** The scan's guide: continue, back and close. */
    @JvmStatic
    fun guideScreen(onContinue: () -> Any?, onBack: () -> Any?, onClose: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        renderContinueTopBar({ onContinue() }, { onBack() }, { onClose() }, modifier ?: Modifier)

    /** The scan's web page loading [url] ([renderWebLoader]). */
    @JvmStatic
    fun renderWebLoader(
        navController: NavigationController?, analyticsTracker: AnalyticsTracker?, eventBridge: ScanEventBridge?, url: String, composer: Composer, changed: Int,
    ) = app.facescan.renderWebLoader(navController, analyticsTracker, eventBridge, url)
}

/** [FaceScanScreen] in the compiled form: click handlers, modifier, composer, changed flags. */
fun FaceScanScreen(onStartScanClick: () -> Any?, onBackClick: () -> Any?, onCloseClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
    FaceScanScreen({ onStartScanClick() }, { onBackClick() }, { onCloseClick() }, modifier ?: Modifier)
