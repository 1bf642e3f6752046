// The restart lambda of PaymentUiUtils.LabeledField is app.compose.lambdas.MediaBlockLambda (its kind 1) under this name.
package callbacks

typealias LabeledFieldRestarter = app.compose.lambdas.MediaBlockLambda
