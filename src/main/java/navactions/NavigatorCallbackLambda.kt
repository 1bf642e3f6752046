package navactions

import appnav.AppNavigator

/** Hands the two values (kind 18: the returns QR screen's barcode file name and bitmap) on to [navigator]. */
class NavigatorCallbackLambda(private val kind: Int, private val navigator: AppNavigator) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = navigator(first, second)
}
