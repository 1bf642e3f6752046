// Stands in for the payment SDK's resolvable text under the name country.CountryOption; see strings.CountryOption.
package country

typealias CountryOption = strings.CountryOption
