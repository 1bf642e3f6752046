// Stands in for the payment sheet's billing details collection modes under their minified names (rb): how a detail
// is collected (k0_2) and how the billing address is collected (j0_2).
package rb

enum class k0_2 { Automatic, Never, Always }

enum class j0_2 { Automatic, Never, Full }
