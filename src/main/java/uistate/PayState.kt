package uistate

/** The pay screen's state: whether the cart goes through the WDC cart flow. */
data class PayState(val isWdcCartFlow: Boolean = false)
