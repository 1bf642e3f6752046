// Stands in for the payment library's Google Pay billing address parameters under their minified names (q9): the address format
// (e_2) and the parameters (f_2: whether an address is required, its format, whether a phone number is required).
package q9

enum class e_2 { Min, Full }

data class f_2(@JvmField val isRequired: Boolean, @JvmField val format: e_2, @JvmField val isPhoneNumberRequired: Boolean)
