// Stands in for kotlinx.serialization's platform lookup (constructSerializerForGivenTypeArgs) under its minified name U_2.d:
// the generated serializer of a class, built with the serializers of its type arguments, or null.
package Sd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

object U_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun d(type: Class<*>, vararg args: KSerializer<*>): KSerializer<*>? {
        if (args.isEmpty()) return runCatching { type.kotlin.serializerOrNull() }.getOrNull()
        val companion = type.declaredFields.firstOrNull { it.name == "Companion" }
            ?.apply { isAccessible = true }?.get(null) ?: return null
        val method = companion.javaClass.methods.firstOrNull { it.name == "serializer" && it.parameterTypes.size == args.size }
            ?: return null
        return method.invoke(companion, *args) as? KSerializer<*>
    }
}
