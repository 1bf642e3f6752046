// Stands in for the payment sheet's MandateText under its minified name zb.c_2: the mandate text (a) and whether it shows above the button (b).
package zb

class c_2(@JvmField val a: strings.CountryOption?, @JvmField val b: Boolean)
