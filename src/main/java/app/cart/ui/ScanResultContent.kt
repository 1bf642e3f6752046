/*
 * A composable function object that fills a scaffold's content slot with the scan result body.
 * Given the scaffold padding, it lays out a vertically scrolling column holding an optional
 * progress bar above one elevated card. The card's body comes from DrawerContentLambda, built from
 * the eight state holders exactly as the caller passed them, so the card content works on the
 * caller's own holders while this class only decides layout and look.
 */
package app.cart.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.flow4.DrawerContentLambda
import app.flow4.TopBarProgress
import app.tallatro.event.TopBarBuilder

class ScanResultContent(
    val showProgress: Boolean,
    val codeState: MutableState<*>,
    val context: Context,
    val nameState: MutableState<*>,
    val priceState: MutableState<*>,
    val colorState: MutableState<*>,
    val sizeState: MutableState<*>,
    val quantityState: MutableState<*>,
    val barcodeState: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding comes before verticalScroll, so the scrolling area sits inside the scaffold's
        // insets rather than under its bars.
        val modifier =
            Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())

        Column(modifier = modifier) {
            // The progress bar is inside the scrolling column, so it scrolls away with the content
            // instead of staying pinned.
            if (showProgress) {
                TopBarProgress(
                    true,
                    topBar = TopBarBuilder(),
                )
            }
            // The card is inset 16 dp at the sides and 12 dp top and bottom. Its content calls the
            // DrawerContentLambda instance with the card's ColumnScope receiver, the current
            // composer and 0.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    ),
                colors = CardDefaults.cardColors(containerColor = Color.e),
                elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                content = DrawerContentLambda(
                    codeState,
                    context,
                    nameState,
                    priceState,
                    colorState,
                    sizeState,
                    quantityState,
                    barcodeState,
                    1,
                ).let { body -> { body(this, currentComposer, 0) } }
            )
        }
    }
}
