// Stands in for OkHttp's HTTP/2 connection internals (Http2Connection, Http2Stream, Http2Writer, Settings, ErrorCode, Listener, ReaderRunnable) under their minified names;
// ErrorCode is OkHttp's own, and Settings and the writer hand on to OkHttp's own.
package de

import java.io.IOException

/** HTTP/2 error code (ErrorCode): OkHttp's own. */
typealias a_2 = okhttp3.internal.http2.ErrorCode

/** HTTP/2 settings (Settings) under their minified members, on OkHttp's own Settings. */
class A_2 {
    @JvmField val settings = okhttp3.internal.http2.Settings()

    /** initialWindowSize: setting 7, 65535 when unset. */
    fun a(): Int = settings.initialWindowSize

    /** merge: every value set in [other] overwrites this one. */
    fun b(other: A_2) = settings.merge(other.settings)
}

/** Writes HTTP/2 frames to [sink] (Http2Writer): OkHttp's own writer, on the client side. */
class x_2(sink: okio.BufferedSink) : java.io.Closeable {
    private val writer = okhttp3.internal.http2.Http2Writer(sink, true)

    /** Writes a SETTINGS frame with every value set in [settings]. */
    fun a(settings: A_2) = writer.settings(settings.settings)

    /** Writes a RST_STREAM frame. */
    fun rstStream(streamId: Int, errorCode: a_2) = writer.rstStream(streamId, errorCode)

    override fun close() = writer.close()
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
