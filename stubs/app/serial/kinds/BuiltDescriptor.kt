// Stands in for kotlinx.serialization's SerialDescriptorImpl (what buildSerialDescriptor makes): the elements a builder added.
package app.serial.kinds

class BuiltDescriptor(private val serialName: String, private val kind: S3.s_2, private val elements: Qd.a_2) : SerialDescriptor {
    override fun getElementDescriptor(i: Int): SerialDescriptor = elements.descriptors[i] as SerialDescriptor
    override fun getElementIndex(name: String): Int = elements.names.indexOf(name).let { if (it < 0) -3 else it }
    override fun getElementName(i: Int): String = elements.names[i]
    override fun getElementsCount(): Int = elements.names.size
    override fun getKind(): S3.s_2 = kind
    override fun getName(): String = serialName
    /**
     * Always false in this stub; SerialDescriptorImpl gives the optionality each element was built
     * with.
     */
    override fun isElementOptional(i: Int): Boolean = false
    override fun getAnnotations(): List<*> = elements.b
    override fun getElementAnnotations(i: Int): List<*> = emptyList<Any>()
}
