// Stands in for media3's ParsableByteArray under the name app.media.ParsableByteArray: a byte array read
// from a position, big-endian, with the members that evriTix.PictureData reads.
package app.media

import java.nio.charset.Charset

class ParsableByteArray(@JvmField val data: ByteArray) {
    var position: Int = 0

    /** Reads the next four bytes as a big-endian int. */
    fun readInt(): Int {
        val value = ((data[position].toInt() and 0xFF) shl 24) or
            ((data[position + 1].toInt() and 0xFF) shl 16) or
            ((data[position + 2].toInt() and 0xFF) shl 8) or
            (data[position + 3].toInt() and 0xFF)
        position += 4
        return value
    }

    /** Reads the next [length] bytes as a string in [charset]. */
    fun readString(length: Int, charset: Charset): String {
        val value = String(data, position, length, charset)
        position += length
        return value
    }

    /** Copies the next [length] bytes into [buffer] from [offset]. */
    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
