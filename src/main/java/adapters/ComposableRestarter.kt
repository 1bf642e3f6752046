// The restart lambda of PaymentUiUtils's three-argument composables (kind 11 SepaDebitUi, kind 3 BankAccountFormEffects) is
// app.address.ui.ComposableLambdaWrapper under this name.
package adapters

typealias ComposableRestarter = app.address.ui.ComposableLambdaWrapper
