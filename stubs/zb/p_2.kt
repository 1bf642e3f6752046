// Stands in for the payment library's mandate text under its minified name zb.p_2: the text shown (a).
package zb

open class p_2(@JvmField val a: strings.CountryOption?)
