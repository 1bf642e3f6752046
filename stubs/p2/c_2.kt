// Stands in for androidx.browser's CustomTabsIntent.Builder under its minified name p2.c_2: the VIEW intent it fills (c),
// v (the default share state) and n (build: the intent (b) and its start options (c)). Callers that make it with a kind
// (another library's class under the same minified name) fill c themselves.
package p2

import android.content.Intent
import android.os.Bundle

class c_2() {
    constructor(kind: Int) : this() {
        c = null
    }

    class Built(@JvmField val b: Any, @JvmField val c: Any?)

    @JvmField var c: Any? = Intent(Intent.ACTION_VIEW)

    /** As a media codec adapter ([c] its codec): the buffer enqueuer ([d]), codec callback ([e]), logging settings ([f]) and state ([a]: 0 made, 1 started, 2 released). */
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var a: Int = 0

    /** release: the codec is released. */
    fun a() {
        (c as android.media.MediaCodec?)?.release()
        a = 2
    }

    companion object {
        /** initialize: the callback set on the codec, which is configured with [format], [surface], [crypto] and [flags], then started. */
        @JvmStatic
        fun b(adapter: c_2, format: android.media.MediaFormat?, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
            val codec = adapter.c as android.media.MediaCodec
            (adapter.e as e_2).initialize(codec)
            codec.configure(format, surface, crypto, flags)
            adapter.a = 1
            codec.start()
        }
    }

    /** setShareState(SHARE_STATE_DEFAULT). */
    fun v(): c_2 {
        (c as Intent).putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        return this
    }

    /** build(): marks the intent as a Custom Tab (the session extra) and gives it with no start options. */
    fun n(): Built {
        val intent = c as Intent
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            intent.putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
        }
        return Built(intent, null)
    }
}
