package serialization

import Od.a_2
import Qd.g_2

/**
 * Reads primitive values and structures; the counterpart of [Encoder].
 */
public interface Decoder {
    public fun decodeBoolean(): Boolean
    public fun decodeByte(): Byte
    public fun decodeShort(): Short
    public fun decodeInt(): Int
    public fun decodeLong(): Long
    public fun decodeFloat(): Float
    public fun decodeDouble(): Double
    public fun decodeChar(): Char
    public fun decodeString(): String

    public fun beginStructure(descriptor: g_2): CompositeDecoder
    public fun decodeInline(descriptor: g_2): Decoder
    public fun decodeElementIndex(descriptor: g_2): Int
    public fun decodeNotNullMark(): Boolean

    /**
     * Entry point for deserialization: hands this decoder to [deserializer].
     */
    public fun <T> decodeSerializableValue(deserializer: a_2<T>): T {
        // The deserializer drives the reading and calls back into this decoder for primitives and
        // structures.
        return deserializer.deserialize(this)
    }


}
