// Stands in for kotlinx.serialization-json's JsonNamesMap helpers under the minified name Ud.k: the naming strategy a
// descriptor's names go through (r) and putOrThrow (g), which refuses a name that already stands for another element; and its
// string printer (z_2.a, printQuoted).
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

/** printQuoted (a): appends [value] as a JSON string literal, quotes and escapes included. */
object z_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.append('"')
        for (char in value) {
            when {
                char == '"' -> builder.append("\\\"")
                char == '\\' -> builder.append("\\\\")
                char == '\n' -> builder.append("\\n")
                char == '\r' -> builder.append("\\r")
                char == '\t' -> builder.append("\\t")
                char == '\b' -> builder.append("\\b")
                char == '\u000c' -> builder.append("\\f")
                char < ' ' -> builder.append("\\u").append(String.format("%04x", char.code))
                else -> builder.append(char)
            }
        }
        builder.append('"')
    }
}
