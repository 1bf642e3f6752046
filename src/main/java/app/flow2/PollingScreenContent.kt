/*
 * Holds two composable lambdas for the polling screen: a cancel label meant for a RowScope content
 * slot, and a failure view that takes padding from its caller. The failure view fills the space it
 * gets and applies the incoming padding. It then centres a block of icon, title and message
 * vertically, with equal-weight spacers above and below. Both are @JvmField members of an object,
 * so Java callers read them as static fields.
 */
package app.flow2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeSpacing
import com.velrevex.tallatro.R

/**
 * UI for polling status: the label of the cancel button and the content shown when polling failed.
 */
object PollingScreenContent {
    /**
     * The RowScope receiver matches the content slot shape that Material buttons take.
     */
    @JvmField val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.stripe_upi_polling_cancel)
        )
    }

    /**
     * The padding is applied after fillMaxSize, so the content stays inside whatever insets the
     * caller reserves.
     */
    @JvmField val failedContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // This spacer and the one below both have weight 1f, so they split the leftover height
            // evenly and centre the inner column.
            Spacer(modifier = Modifier.weight(1f))

            // Two padding modifiers stack here: vertical padding from a dimension resource, then
            // the theme's outer padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.stripe_paymentsheet_outer_spacing_top))
                    .padding(ThemeSpacing.outerPadding()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative, so contentDescription is null and screen readers skip
                // it.
                Image(
                    painter = painterResource(R.drawable.stripe_ic_paymentsheet_polling_failure),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        bottom = PollingDimens.horizontalPadding.dp,
                    ),
                )

                Text(
                    text = stringResource(R.string.stripe_upi_polling_payment_failed_title),
                    modifier = Modifier.padding(
                        bottom = PollingDimens.verticalPadding.dp
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4,
                )

                // The line height is 1.3 times body1's font size, so a 16sp body gives about
                // 20.8sp.
                Text(
                    text = stringResource(R.string.stripe_upi_polling_payment_failed_message),
                    textAlign = TextAlign.Center,
                    lineHeight = MaterialTheme.typography.body1.fontSize * 1.3f,
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
