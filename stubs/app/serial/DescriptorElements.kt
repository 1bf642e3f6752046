// Stands in for a generated serializer's descriptor builder (minified as app.serial.DescriptorElements): adds each field
// of the serializer as a string element.
package app.serial

import kotlinx.serialization.builtins.serializer

class DescriptorElements(private val serializer: PushDataSerializer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        for (name in serializer.elementNames) Qd.a_2.a(builder as Qd.a_2, name, String.serializer().descriptor)
        return Unit
    }
}
