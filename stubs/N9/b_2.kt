// Stands in for the payment library's ResolvableString under its minified name N9.b_2 (the same thing as strings.CountryOption, as N9.c_2).
package N9

typealias b_2 = strings.CountryOption
