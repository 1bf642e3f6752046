// Stands in for kotlinx.serialization.KSerializer under its minified name a_2.
package Od

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
