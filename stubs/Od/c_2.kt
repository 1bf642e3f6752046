// Stands in for kotlinx.serialization.PolymorphicSerializer under its minified name c_2.
package Od

typealias c_2<T> = kotlinx.serialization.PolymorphicSerializer<T>
