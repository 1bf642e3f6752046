// Stands in for the payment form's field value under its minified name Fa.g_2: the value the field holds (a).
package Fa

class g_2(@JvmField val a: Any?)
