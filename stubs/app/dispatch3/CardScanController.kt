// Stands in for Stripe Android's card scan screen (com.stripe.android.ui.core.cardscan.CardScanActivity, a typealias of this
// class) under the name app.dispatch3.CardScanController that its compiled scan-result callback (CardScanResultHandler) takes.
package app.dispatch3

import androidx.activity.ComponentActivity
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

open class CardScanController : ComponentActivity() {
    /** What the scan ended in, once the scan sheet reported it. */
    var scanResult: CardScanSheetResult? = null

    /** The scan sheet's result callback: keeps the outcome and closes the screen. */
    fun onScanFinished(result: CardScanSheetResult) {
        scanResult = result
        finish()
    }
}
