// Stands in for kotlinx.serialization's PolymorphicSerializer (minified as app.serial.BaseClassSerializer): the library class itself.
package app.serial

typealias BaseClassSerializer = kotlinx.serialization.PolymorphicSerializer<*>
