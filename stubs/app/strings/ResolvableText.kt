// Stands in for the payment library's ResolvableString under the name app.strings.ResolvableText: the same class as strings.ResolvableText.
package app.strings

typealias ResolvableText = strings.ResolvableText
