// Stands in for the payment sheet's minified saved payment method entry (rb.l_2), as the composables pass it on.
package rb

class l_2
