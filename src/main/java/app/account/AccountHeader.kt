package app.account

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.ui.ProfileScreen

/**
 * The market place's account page: the first commit's [ProfileScreen] (top bar, bottom bar, the patient's initials and name over
 * the settings menu, whose entries go to [onSelect]) under the name the account route calls it by; no modifier given is the
 * empty one.
 */
fun AccountHeader(
    fullName: String, initials: String, totalCartItems: Int?, modifier: Modifier?, onSelect: Function1<*, *>,
    onMenuItem: Function1<*, *>, onAccount: Function0<*>, composer: Composer, changed: Int,
) = ProfileScreen(fullName, initials, totalCartItems, modifier ?: Modifier, onSelect, onMenuItem, { onAccount() }, composer as X.m_2, changed)
