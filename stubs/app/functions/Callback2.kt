// Stands in for kotlin.jvm.functions.Function2 under the name app.functions.Callback2 (Java classes implement it); see rd.d_2.
package app.functions

interface Callback2 : rd.d_2<Any?, Any?, Any?>
