// Stands in for kotlinx.serialization's collection serializers under their minified name d_2; callers use kind 1, the Set serializer.
package Sd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer

class d_2<E>(element: KSerializer<E>, @JvmField val kind: Int) : KSerializer<Set<E>> by SetSerializer(element) {
    init {
        require(kind == 1) { "Only the Set serializer (kind 1) is stood in for" }
    }
}
