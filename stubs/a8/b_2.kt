// Stands in for kotlinx.serialization's SerializersKt under its minified name a8.b_2: serializer(module, type), which throws when none is found.
package a8

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.lang.reflect.Type

object b_2 {
    @JvmStatic fun M(module: SerializersModule, type: Type): KSerializer<*> = module.serializer(type)
}
