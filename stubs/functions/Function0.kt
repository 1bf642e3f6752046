// Stands in for kotlin.jvm.functions.Function0 under the name functions.Function0; see rd.a_2.
package functions

interface Function0<out R> : rd.a_2<R>
