package app.listeners

import app.payment.AddressKind

/** Told each value of the source. */
interface ConsumerListener {
    fun onValue(h: AddressKind)
}
