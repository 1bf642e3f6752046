// Stands in for OkHttp's HTTP/2 connection internals (Http2Connection, Http2Stream, Http2Writer, Settings, ErrorCode, Listener, ReaderRunnable) under their minified names.
package de

import java.io.IOException

/** HTTP/2 error code (ErrorCode). */
enum class a_2(@JvmField val httpCode: Int) {
    PROTOCOL_ERROR(1),
}

/** HTTP/2 settings (Settings): up to 10 values, each with a set bit. */
class A_2 {
    private var set = 0
    private val values = IntArray(COUNT)

    fun isSet(id: Int): Boolean = set and (1 shl id) != 0

    operator fun get(id: Int): Int = values[id]

    fun size(): Int = Integer.bitCount(set)

    operator fun set(id: Int, value: Int): A_2 {
        if (id < 0 || id >= values.size) return this
        set = set or (1 shl id)
        values[id] = value
        return this
    }

    /** Initial window size: setting 7, 65535 when unset. */
    fun a(): Int = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else 65535

    /** Merges [other] into this: every value set there overwrites this one. */
    fun b(other: A_2) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    companion object {
        const val COUNT = 10
        const val INITIAL_WINDOW_SIZE = 7
    }
}

/** Writes HTTP/2 frames to [sink] (Http2Writer). */
class x_2(private val sink: okio.BufferedSink) : java.io.Closeable {
    private var closed = false

    private fun frameHeader(streamId: Int, length: Int, type: Int, flags: Int) {
        if (closed) throw IOException("closed")
        sink.writeByte((length ushr 16) and 0xff)
        sink.writeByte((length ushr 8) and 0xff)
        sink.writeByte(length and 0xff)
        sink.writeByte(type and 0xff)
        sink.writeByte(flags and 0xff)
        sink.writeInt(streamId and 0x7fffffff)
    }

    /** Writes a SETTINGS frame with every value set in [settings]. */
    @Synchronized
    fun a(settings: A_2) {
        frameHeader(0, settings.size() * 6, TYPE_SETTINGS, 0)
        for (i in 0 until A_2.COUNT) {
            if (!settings.isSet(i)) continue
            sink.writeShort(if (i == 4) 3 else if (i == 7) 4 else i)
            sink.writeInt(settings[i])
        }
        sink.flush()
    }

    /** Writes a PING frame carrying the two payload words. */
    @Synchronized
    fun g(payload1: Int, payload2: Int, ack: Boolean) {
        frameHeader(0, 8, TYPE_PING, if (ack) FLAG_ACK else 0)
        sink.writeInt(payload1)
        sink.writeInt(payload2)
        sink.flush()
    }

    /** Writes a RST_STREAM frame. */
    @Synchronized
    fun rstStream(streamId: Int, errorCode: a_2) {
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    @Synchronized
    override fun close() {
        closed = true
        sink.close()
    }

    companion object {
        const val TYPE_RST_STREAM = 0x3
        const val TYPE_SETTINGS = 0x4
        const val TYPE_PING = 0x6
        const val FLAG_ACK = 0x1
    }
}

/** One HTTP/2 stream (Http2Stream). */
class w_2(@JvmField val id: Int, @JvmField val connection: o_2, initialWriteWindow: Long) {
    /** Bytes this stream may still write (writeBytesMaximum). */
    @JvmField var e: Long = initialWriteWindow
    @JvmField var errorCode: a_2? = null
    @JvmField var errorException: IOException? = null

    /** Closes the stream with [rstStatusCode], telling the peer. */
    fun c(rstStatusCode: a_2, errorException: IOException?) {
        synchronized(this) {
            if (errorCode != null) return
            errorCode = rstStatusCode
            this.errorException = errorException
            (this as java.lang.Object).notifyAll()
        }
        synchronized(connection) { connection.b.remove(id) }
        connection.x.rstStream(id, rstStatusCode)
    }
}

/** Hears of new streams and of changed peer settings (Http2Connection.Listener). */
abstract class m_2 {
    abstract fun b(stream: w_2)

    open fun a(connection: o_2, settings: A_2) {}
}

/** An HTTP/2 connection (Http2Connection). */
class o_2(
    @JvmField val a: m_2,
    @JvmField val c: String,
    sink: okio.BufferedSink,
) {
    @JvmField val b: MutableMap<Int, w_2> = LinkedHashMap()
    @JvmField val j: Zd.c_2 = Zd.c_2("$c settings")
    @JvmField var s: A_2 = A_2()
    @JvmField val x: x_2 = x_2(sink)
    private var isShutdown = false

    /** Closes the connection: every open stream with [streamCode], then the writer and the queue. */
    fun a(connectionCode: a_2, streamCode: a_2, cause: IOException?) {
        val streamsToClose: List<w_2>
        synchronized(this) {
            isShutdown = true
            streamsToClose = b.values.toList()
            b.clear()
        }
        for (stream in streamsToClose) {
            try {
                stream.c(streamCode, cause)
            } catch (ignored: IOException) {
            }
        }
        try {
            x.close()
        } catch (ignored: IOException) {
        }
        j.shutdown()
    }
}

/** Reads frames for a connection (Http2Connection.ReaderRunnable). */
class n_2(@JvmField val c: o_2)
