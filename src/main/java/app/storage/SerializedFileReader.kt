/*
 * Reads a file through a Serializer, falls back to the serializer's default when the file is
 * missing, and refuses reads once the reader is closed.
 */
package app.storage

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class SerializedFileReader(
    val file: File,
    val serializer: Serializer
) : ReadableSource {

    val closed = AtomicBoolean(false)

    open suspend fun readFromFile(): Any? {
        // close only sets this flag, so a read already in progress still finishes; any later call
        // throws IllegalStateException.
        check(!closed.get()) {
            "This scope has already been closed."
        }
        return try {
            FileInputStream(file).use { stream -> serializer.readFrom(stream) }
        } catch (e: FileNotFoundException) {
            // Read again only if the file exists now, otherwise use the serializer's default
            if (file.exists()) {
                FileInputStream(file).use { serializer.readFrom(it) }
            } else {
                serializer.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
