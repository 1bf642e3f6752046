// Stands in for kotlinx.serialization-json's JsonNamesMap helpers under the minified name Ud.k: the naming strategy a
// descriptor's names go through (r) and putOrThrow (g), which refuses a name that already stands for another element.
package Ud

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

@OptIn(ExperimentalSerializationApi::class)
object k {
    @JvmStatic
    fun r(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    @JvmStatic
    fun g(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        val existing = map[name]
        if (existing != null) {
            throw SerializationException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for " +
                    "$entity ${descriptor.getElementName(existing)} in $descriptor"
            )
        }
        map[name] = index
    }
}
