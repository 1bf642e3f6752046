// Stands in for kotlinx.serialization's StringSerializer under its minified name Sd.i0_2: its descriptor (b).
package Sd

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object i0_2 {
    @JvmField val b: SerialDescriptor = String.serializer().descriptor
}
