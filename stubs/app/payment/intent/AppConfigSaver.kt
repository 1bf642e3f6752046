// Stands in for the payment sheet's PaymentMethodMetadata under the name the payment method definitions take it by
// (app.payment.intent.AppConfigSaver): the existing stand-in metadata.MethodMetadata, as a type Java can see.
package app.payment.intent

interface AppConfigSaver : metadata.MethodMetadata
