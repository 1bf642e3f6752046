// Stands in for Stripe's PaymentMethod.Type.Companion under its minified name p8.d_2: compiled when-tables over the
// type read it (Ja.L1_2.g) before each entry; no member of it is called.
package p8

class d_2
