/*
 * Checks SerializedFileReader with a Serializer that decodes a file's bytes as text and whose
 * default is "none". A written file reads back through the serializer, and a file name that does
 * not exist in the temp directory gives the default. Reading after close throws
 * IllegalStateException.
 */
package app.storage

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializedFileReaderTest {
    private val textSerializer = object : Serializer {
        override val defaultValue: Any? = "none"
        override suspend fun readFrom(input: InputStream): Any? = input.readBytes().decodeToString()
    }

    @Test
    fun readsTheFileThroughTheSerializer() = runBlocking {
        val file = File.createTempFile("stored", ".pb").apply { writeText("saved") }
        assertEquals("saved", SerializedFileReader(file, textSerializer).readFromFile())
    }

    @Test
    fun aMissingFileGivesTheDefaultValue() = runBlocking {
        // The nanoTime suffix makes it unlikely that a file of this name already exists.
        val file = File(File.createTempFile("dir", "").parentFile, "absent-${System.nanoTime()}.pb")
        assertEquals("none", SerializedFileReader(file, textSerializer).readFromFile())
    }

    @Test(expected = IllegalStateException::class)
    fun readingAfterCloseFails() {
        val reader = SerializedFileReader(File.createTempFile("stored", ".pb"), textSerializer)
        reader.close()
        runBlocking { reader.readFromFile() }
    }
}
