// Stands in for the payment sheet's update-payment-method interactor under the name app.payment.PaymentViewModel, the type
// the first commit's StateChangeLambda takes it as; updatepm.UpdatePaymentMethodInteractor (the name the first commit's
// PaymentUiUtils takes it by) is this class. [update] hands on a view action: the interactor's handleViewAction.
// [selected] and [actions] are what StateChangeLambda's kinds 0 to 2 read. Nothing builds those kinds or makes an
// interactor, so what they hold is told nowhere: they are whatever the maker of an interactor gives.
package app.payment

abstract class PaymentViewModel(@JvmField val selected: Boolean, @JvmField val actions: Actions) {
    /** What StateChangeLambda's kinds 1 and 2 hand their events to. */
    interface Actions {
        fun dispatch(event: app.sheet.UiEvent)
    }

    /** Hands on a view action (the interactor's handleViewAction). */
    abstract fun update(action: app.common.ScreenEvent)
}
