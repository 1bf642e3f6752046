package app.storage

import java.io.InputStream

/** Reads a stored file's contents into its value; [defaultValue] stands in when there is no file yet. */
interface Serializer {
    val defaultValue: Any?

    suspend fun readFrom(input: InputStream): Any?
}

/** A source of stored data that can be closed; reads after close fail. */
interface ReadableSource {
    fun close()
}

/** A file's path with ".." and symbolic links resolved, so one file has one path. */
data class CanonicalPath(val path: String)
