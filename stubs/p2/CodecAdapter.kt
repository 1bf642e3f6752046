// Stands in for a media library's asynchronous codec adapter parts under minified names (p2): the codec info (m_2), a thread
// supplier (b_2), the codec callback (e_2) and buffer enqueuer (f_2) on their threads, and the adapter factory (j_2).
package p2

import android.media.MediaCodec
import android.os.HandlerThread

/** The codec's info: its name ([a]) and whether it may run without a surface in detached mode ([h]). */
class m_2(@JvmField val a: String, @JvmField val h: Boolean = false)

/** Supplies a handler thread, made on first use. */
class b_2(private val name: String) : java.util.function.Supplier<HandlerThread> {
    private val thread by lazy { HandlerThread(name) }
    override fun get(): HandlerThread = thread
}

/** The codec's callback, run on [thread] once started. */
class e_2(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) {
    /** Starts the thread and sets the callback on [codec] there. */
    fun initialize(codec: MediaCodec) {
        if (!thread.isAlive) thread.start()
        codec.setCallback(object : MediaCodec.Callback() {
            override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {}
            override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {}
            override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {}
            override fun onOutputFormatChanged(codec: MediaCodec, format: android.media.MediaFormat) {}
        }, android.os.Handler(thread.looper))
    }
}

/** Queues the codec's input buffers on [thread]. */
class f_2(@JvmField val thread: HandlerThread)

/** Makes codec adapters from a configuration. */
interface j_2 {
    fun a(configuration: K5.a_2): c_2
}
