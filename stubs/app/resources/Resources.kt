// Stands in for the payment library's ResolvableString under the names app.resources.*: Java files name them, and javac
// does not see a Kotlin typealias, so they are subtypes of strings.CountryOption. PaymentType is the resolvable text that
// an option shows as its icon (CardPaymentMethod builds it from a string resource).
package app.resources

interface CountryOption : strings.CountryOption

interface PaymentType : CountryOption
