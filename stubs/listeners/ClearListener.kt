// Stands in for the payment SDK's card form callback under the name listeners.ClearListener that its brand collector
// (dispatch3's BrandChoiceCollector) calls once the card number is complete.
package listeners

fun interface ClearListener {
    fun onClear()
}
