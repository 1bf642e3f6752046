// Stands in for the payment library's ResolvableString (strings.CountryOption) under the name countries.CountryOption that compiled restart lambdas cast it to.
package countries

/** A resolvable text as the sheet column's restart lambda takes it; every strings.CountryOption is one. */
interface CountryOption
