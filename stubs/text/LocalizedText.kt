// Stands in for the payment library's ResolvableString (strings.CountryOption / strings.ResolvableText) under the names
// text.CountryOption and text.LocalizedText, which Java callers name and javac can't see as typealiases.
package text

interface CountryOption : strings.CountryOption

interface LocalizedText : CountryOption
