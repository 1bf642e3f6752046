package app.rx.ui

import com.velrevex.tallatro.model.patient.PatientRx

/** A prescription card's click: hands the card's [rx] to [onRxAction]; [kind] is the number the card builds it with. */
class RxCardAction(val onRxAction: (Any?) -> Unit, val rx: PatientRx, val kind: Int) : () -> Unit {
    override fun invoke() = onRxAction(rx)
}
