package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R

/**
 * The ClearFit logo (the one item of "my eye care"'s row, `ScanScreenLambda` 0, whose other kinds are all ClearFit's scan);
 * a tap runs [onClick], the scan's start. Compiled form: changed flags, composer, modifier, click.
 */
fun BrandLogo(changed: Int, composer: Any?, modifier: t_2?, onClick: functions.ClickAction) =
    Image(painterResource(R.drawable.clear_fit), null, modifier.asModifier().clickable { onClick() })
