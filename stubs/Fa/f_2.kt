// Stands in for Stripe's StripeIntent.Status.Companion under its minified name Fa.f_2: compiled when-tables over the
// status read it (StripeIntent.Status.b) before each entry; no member of it is called.
package Fa

class f_2
