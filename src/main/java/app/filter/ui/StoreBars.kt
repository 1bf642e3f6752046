package app.filter.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.orders.ChoiceOption
import app.ui.components.StyledText
import app.ui.components.enumChipRow
import com.velrevex.tallatro.R

/** A destination of the bottom bar, as the store screens hand it to their caller. */
typealias Screen = ChoiceOption

/** The store's top bar without a title: the cart button with its item count. */
@Composable
fun AppFunction(cartCount: Int?, onCartClick: () -> Unit) = AppFunction(null, cartCount, onCartClick)

/** The store's top bar: [title] (when given), then the cart button with its item count (when known). */
@Composable
fun AppFunction(title: String?, cartCount: Int?, onCartClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (title != null) StyledText(title)
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onCartClick) {
            Icon(painterResource(R.drawable.ic_cart), contentDescription = null)
        }
        if (cartCount != null) StyledText(cartCount.toString())
    }
}

/** The app's bottom bar with the store selected; a tap hands the chosen destination on. */
@Composable
fun AppNavigation(onBottomBarClick: (Screen) -> Unit) = enumChipRow(Modifier, ChoiceOption.BottomBarStore, onBottomBarClick)
