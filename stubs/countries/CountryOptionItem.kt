// Stands in for the payment library's ResolvableString (strings.CountryOption) under the name countries.CountryOptionItem,
// which the merged restart lambda of RemoveButton (f2_2.L) casts its label to; every strings.ResolvableText is one.
package countries

/** A resolvable text as RemoveButton's restart lambda takes it back; [strings.Resolvers.resolve] turns it into a String. */
interface CountryOptionItem : strings.CountryOption
