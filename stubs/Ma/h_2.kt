// Stands in for kotlinx.serialization.modules.SerializersModule under its minified name h_2.
package Ma

typealias h_2 = kotlinx.serialization.modules.SerializersModule
