// Stands in for kotlinx.serialization members under the minified names that app.dispatch2's callbacks call: a Json's
// configuration (a) with its decodeEnumsCaseInsensitive (m); a descriptor's kind (e), elementsCount (f), element
// annotations (h) and element names (g).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.dispatch2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

val Json.a: JsonConfiguration get() = configuration
val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive

fun SerialDescriptor.e(): SerialKind = kind
fun SerialDescriptor.f(): Int = elementsCount
fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)
fun SerialDescriptor.g(index: Int): String = getElementName(index)
