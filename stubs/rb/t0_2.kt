// Stands in for the payment sheet's configuration under its minified name rb.t0_2, as the primary button reads it: the
// primary button's own label (j), if the merchant set one.
package rb

class t0_2(@JvmField val j: String?)
