// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder (a_2: element a, annotations b), SerialKind (k: CONTEXTUAL
// as d) and a descriptor's element names and descriptors (h_2: f, g) under their minified names.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Qd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class a_2(@JvmField val serialName: String) {
    @JvmField var b: List<Annotation> = emptyList()
    @JvmField val names = ArrayList<String>()
    @JvmField val descriptors = ArrayList<Any>()

    companion object {
        /** element(name, descriptor). */
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: Any) {
            require(name !in builder.names) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.names.add(name)
            builder.descriptors.add(descriptor)
        }
    }
}

object k {
    @JvmField val d: SerialKind = SerialKind.CONTEXTUAL
}

class h_2(@JvmField val f: Array<String>, @JvmField val g: Array<SerialDescriptor>)
