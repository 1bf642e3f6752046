package app.cart.ui

import androidx.compose.ui.t_2

/**
 * The image of "my eye care"'s row (`ScanScreenLambda` 0) under the name that row calls it by: the first commit's
 * [PromoImage], the one composable of this package in the compiled (changed, composer, modifier, click) form; its modifier
 * is always the default (the row passes none). A tap runs [onClick], the scan's start.
 */
@Suppress("UNCHECKED_CAST")
fun BrandLogo(changed: Int, composer: Any?, modifier: t_2?, onClick: functions.ClickAction) =
    PromoImage(changed, composer as X.m_2, modifier ?: t_2.p0, onClick as Function0<Unit>)
