// Stands in for the payment SDK's SEPA debit details of a saved payment method (sepa.SepaDebitInfo; model.SepaDebitDetails is this class).
package sepa

class SepaDebitInfo(val last4: String?)
