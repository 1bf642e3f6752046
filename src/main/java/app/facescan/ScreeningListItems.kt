package app.facescan

import app.cart.ui.LoginContentLambda

/**
 * The four static items of the ClearFit scan's list (`CallbackAdapter` 7 puts them between the start-scan header and the
 * start-scan button): the first commit's `LoginContentLambda` 11 to 14, the lazy items that nothing else builds (the first
 * card with its gradient, ClearFit title 2 and subtitle 2, the second card, ClearFit title 3 with its toggle).
 */
object ScreeningListItems {
    @JvmField val firstItem = LoginContentLambda(11)
    @JvmField val secondItem = LoginContentLambda(12)
    @JvmField val thirdItem = LoginContentLambda(13)
    @JvmField val fourthItem = LoginContentLambda(14)
}
