// Stands in for kotlinx.serialization members under the minified names app.media's compiled callers read: a polymorphic
// serializer's base class (a, whose c is its simple name) and annotations (b), and a descriptor's serial name (a).
package app.media

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass

val PolymorphicSerializer<*>.b: List<Annotation> get() = descriptor.annotations

fun KClass<*>.c(): String? = simpleName

fun SerialDescriptor.a(): String = serialName
