// The restart lambda of PaymentUiUtils.BillingDetailsFields (kind 3) is unnamed.ComposableDispatcher under this name.
package restarters

typealias FieldsRestarter = unnamed.ComposableDispatcher
