package app.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.cart.SignUpContent

/**
 * The activation step's consents: the tracking and promotions checkboxes and the activate button
 * (SignUpContent's activation form), as the activate-account step calls it.
 */
@Composable
fun ActivationContent(
    onActivate: (Boolean, Boolean) -> Unit,
    onClose: () -> Unit,
    trackingConsent: MutableState<Boolean>,
    promoConsent: MutableState<Boolean>,
) = SignUpContent(onActivate, onClose, trackingConsent, promoConsent).invoke(currentComposer, 0)
