// Stands in for kotlinx.serialization's ContextDescriptor (minified as app.serial.kinds.ContextualDescriptor): a descriptor tied to a class.
package app.serial.kinds

import kotlin.reflect.KClass

class ContextualDescriptor(private val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override fun getName(): String = original.name + "<" + kClass.simpleName + ">"
}
