package serialization

import Od.a_2
import Qd.g_2
import Sd.Y_2

/**
 * Writes the elements of a structure started with [Encoder.beginStructure].
 */
public interface CompositeEncoder {
    /**
     * Defaults to true, so every element is written unless an implementation overrides this.
     */
    public fun shouldEncodeElement(descriptor: g_2): Boolean { return true; }

    public fun <T> encodeSerializableElement(
        descriptor: g_2,
        index: Int,
        serializer: a_2<T>,
        value: T,
    )

    /**
     * Returns an [Encoder] to encode the value at the element with the given [index].
     */
    public fun encodeInlineElement(descriptor: Y_2, index: Int): Encoder



    public fun <T : Any> encodeNullableSerializableElement(
        descriptor: g_2,
        index: Int,
        serializer: a_2<T>,
        value: T?,
    )

    public fun encodeBooleanElement(descriptor: g_2, index: Int, value: Boolean)
    /**
     * Byte, short, float and char elements take a Y_2 descriptor, while the other element methods
     * take g_2.
     */
    public fun encodeByteElement(descriptor: Y_2, index: Int, value: Byte)
    public fun encodeShortElement(descriptor: Y_2, index: Int, value: Short)
    /**
     * Unlike the other element methods, the descriptor comes last here, so positional callers must
     * keep this order.
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: g_2)
    public fun encodeLongElement(descriptor: g_2, index: Int, value: Long)
    public fun encodeFloatElement(descriptor: Y_2, index: Int, value: Float)
    public fun encodeDoubleElement(descriptor: g_2, index: Int, value: Double)
    public fun encodeCharElement(descriptor: Y_2, index: Int, value: Char)
    public fun encodeStringElement(descriptor: g_2, index: Int, value: String)
    /** Ends the encoding of the current composite type. */
    public fun endStructure(descriptor: g_2)


}
