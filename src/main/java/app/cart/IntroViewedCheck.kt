/*
 * Queries appApi for the intro-viewed result.
 */
package app.cart

/**
 * A null currentUser passes false, since null == true is false.
 */
suspend fun IntroViewedCheck(host: BaseActivity): Any? =
    host.appApi.introViewed(host.moAuth.currentUser?.isGuest == true)
