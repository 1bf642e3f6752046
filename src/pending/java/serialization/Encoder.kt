package serialization

import Ma.h_2
import Od.a_2
import Qd.g_2

/**
 * Writes primitive values and structures; the counterpart of [Decoder].
 */
public interface Encoder {
    public fun encodeBoolean(value: Boolean)

    /** In-built null marker. See [encodeNullableSerializableValue] */
    public fun encodeNull()
    public fun encodeByte(value: Byte)
    public fun encodeShort(value: Short)
    public fun encodeInt(value: Int)
    public fun encodeLong(value: Long)
    public fun encodeFloat(value: Float)
    public fun encodeDouble(value: Double)
    public fun encodeChar(value: Char)
    public fun encodeString(value: String)
    public fun encodeEnum(descriptor: g_2, index: Int)

    public val serializersModule: h_2

    /**
     * Begins the encoding of a structure and returns the [CompositeEncoder] that writes its elements.
     */
    public fun beginStructure(descriptor: g_2): CompositeEncoder
    public fun encodeInline(descriptor: g_2): Encoder
    /**
     * Entry point for serialization: hands this encoder to [serializer].
     */
    public fun <T> encodeSerializableValue(serializer: a_2<T>, value: T) {
        // The serializer drives the writing and calls back into this encoder for primitives and
        // structures.
        serializer.serialize(this, value)
    }

    /**
     * Nullable descriptors get the value as it is; otherwise a `null` is written with [encodeNull].
     */
    public fun <T> encodeNullableSerializableValue(serializer: a_2<T>, value: T?) {
        // When c() is true, the value goes straight to the serializer even if it is null, and
        // encodeNull is never called.
        if (serializer.descriptor.c()) {
            encodeSerializableValue(serializer, value as T)
            return
        }
        // Otherwise a null is written only as the in-built marker, and the serializer is not
        // called for it.
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }
}
