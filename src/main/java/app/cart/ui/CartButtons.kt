package app.cart.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.components.AppText

/** A cart item's action button (edit, save for later, delete): [label] on an outlined button. */
@Composable
fun CartActionButton(modifier: Modifier, label: String, onClick: () -> Unit) {
    OutlinedButton(onClick, modifier) { AppText(label) }
}

/** CartActionButton in the compiled form its compiled callers use. */
@Composable
fun CartActionButton(changed: Int, composer: Any?, modifier: Modifier, label: String, onClick: rd.a_2<*>) =
    CartActionButton(modifier, label) { onClick() }

/** The arrow of an expandable section: up while [expanded] holds true, down otherwise. */
@Composable
fun ExpandIcon(expanded: MutableState<Boolean>) {
    Icon(if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
}

/** CartActionButton under the name the cart item card's delete button uses. */
@Composable
fun DeleteTextButton(modifier: Modifier, label: String, onClick: () -> Any?) = CartActionButton(modifier, label) { onClick() }
