package app.signup

import androidx.compose.runtime.MutableState

/** The activate button: hands the two consent choices to [onActivate]. */
class ActivateClickHandler(
    private val onActivate: (Boolean, Boolean) -> Unit,
    private val trackingConsent: MutableState<Boolean>,
    private val promoConsent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = onActivate(trackingConsent.value, promoConsent.value)
}

/** Runs [callback]. [caseIndex] is the compiled lambda's case, kept as the caller passes it. */
class CallbackInvoker(private val caseIndex: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
