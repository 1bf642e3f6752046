// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (W_2) and EnumDescriptor (u_2) under their minified
// names: a descriptor of [elementsCount] elements whose names (e) are added in order (k).
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package Sd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(ExperimentalSerializationApi::class)
open class W_2(override val serialName: String, final override val elementsCount: Int) : SerialDescriptor {
    @JvmField val e: Array<String?> = arrayOfNulls(elementsCount)
    private val optional = BooleanArray(elementsCount)
    private var added = 0

    override val kind: SerialKind get() = StructureKind.CLASS

    /** addElement. */
    fun k(name: String, isOptional: Boolean) {
        e[added] = name
        optional[added] = isOptional
        added++
    }

    /** The descriptor of element [index]. */
    fun i(index: Int): SerialDescriptor = getElementDescriptor(index)

    override fun getElementName(index: Int): String = e[index]!!
    override fun getElementIndex(name: String): Int = e.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString() = e.joinToString(", ", "$serialName(", ")")
}

/** The descriptor of an enum: one object element per value. */
@OptIn(ExperimentalSerializationApi::class)
class u_2(serialName: String, elementsCount: Int) : W_2(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}
