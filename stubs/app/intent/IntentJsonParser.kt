// Stands in for the payment SDK's PaymentMethodCreateParams under the name app.intent.IntentJsonParser (the Link form
// state's paymentMethodCreateParams); the build already holds it as paymentparams.PaymentMethodCreateParams.
package app.intent

typealias IntentJsonParser = paymentparams.PaymentMethodCreateParams
