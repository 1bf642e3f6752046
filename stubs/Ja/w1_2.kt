// Stands in for a payments-core model class that the SDK after 20.47.3 added among PaymentMethod's nested classes, under
// its minified name Ja.w1_2 (four names before PaymentMethod.BillingDetails, Ja.A1_2, so it sorts before AuBecsDebit:
// PaymentMethod.AllowRedisplay). The first commit only returns it from ProcessingRequest.createFlow; no member is called.
package Ja

class w1_2
