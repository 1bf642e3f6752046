// Stands in for the payment library's ResolvableString under the name app.text.CountryOption; see strings.CountryOption.
package app.text

typealias CountryOption = strings.CountryOption
