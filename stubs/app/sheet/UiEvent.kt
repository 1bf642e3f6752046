// Stands in for the event type under the name app.sheet.UiEvent that the first commit's StateChangeLambda kinds 1 and 2
// hand to the update-payment-method interactor's actions (app.payment.PaymentViewModel.actions). Nothing in the build
// makes one, and what it carries is told nowhere.
package app.sheet

interface UiEvent
