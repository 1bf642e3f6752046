// Stands in for the payment form's processing states under their minified names (Fb): the base (f_2) and the state
// while a payment is processing (e_2).
package Fb

open class f_2

class e_2 : f_2()
