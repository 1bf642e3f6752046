// Stands in for the payment sheet's PaymentMethodMetadata (what the sheet knows of the payment's methods) under the name paymentmethods.PaymentMethodsHolder.
package paymentmethods

class PaymentMethodsHolder
