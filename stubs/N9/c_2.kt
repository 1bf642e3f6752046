// Stands in for the payment library's ResolvableString under its minified name N9.c_2 (the same thing as strings.CountryOption).
package N9

typealias c_2 = strings.CountryOption
