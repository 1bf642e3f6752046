// Stands in for kotlinx.serialization's PolymorphicSerializer (minified as app.serial.BaseClassSerializer): the base class it serializes.
package app.serial

import kotlin.reflect.KClass

open class BaseClassSerializer(val baseClass: KClass<*>)
