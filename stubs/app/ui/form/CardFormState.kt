// Stands in for the payment SDK's one-time-code form state (app.ui.form.CardFormState) that the Link verification screen fills.
package app.ui.form

class CardFormState
