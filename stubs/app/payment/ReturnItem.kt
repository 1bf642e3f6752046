// Stands in for the payment sheet's flow type (Lb.V0_2) under the name app.payment.ReturnItem that compiled restart lambdas cast it to.
package app.payment

/** The payment sheet's flow type as the sheet body's restart lambda takes it; Lb.V0_2 is one. */
interface ReturnItem
