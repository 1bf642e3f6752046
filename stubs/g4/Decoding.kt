// Stands in for an image loader's animated image decoding under minified names (g4): the image source (y_2, A_2), the GIF headers
// (r_2), the frame-delay source (q), the decoder (x_2) with its options, and its header listener (u_2), on Android's ImageDecoder.
package g4

import android.content.Context
import android.graphics.ImageDecoder
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import pe.BufferedSourceAccess
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer

/** An image's bytes: its buffered source ([e]). */
open class y_2(source: Source) : Closeable {
    private val buffered = pe.b_2.c(source)
    fun e(): BufferedSourceAccess = buffered
    override fun close() = buffered.source.close()
}

/** An image source over [source]; [cacheDirectory] is where it may spill, [metadata] what is known of it. */
class A_2(source: Source, @JvmField val cacheDirectory: File?, @JvmField val metadata: Any?) : y_2(source)

/** The GIF headers: GIF87a ([a]) and GIF89a ([b]). */
object r_2 {
    @JvmField val a: ByteString = "GIF87a".encodeUtf8()
    @JvmField val b: ByteString = "GIF89a".encodeUtf8()
}

/** The source that rewrites too short GIF frame delays; the stand-in hands the frames on as they are. */
fun q(source: BufferedSourceAccess): Source = source

/** The decoding options: the [a] context. */
class Options(@JvmField val a: Context)

/** The animated image decoder: its source ([a]), options ([b]) and whether short frame delays are raised ([c]). */
class x_2(@JvmField val a: y_2, @JvmField val b: Options, @JvmField val c: Boolean) {
    /** The platform source of [source]'s bytes. */
    fun a(source: y_2): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(source.e().source.readByteArray()))
}

/** Keeps the platform decoder in [decoderRef] once the header is read; the image is decoded at full size, so not sampled. */
class u_2(
    private val decoderRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val decoder: x_2,
    private val isSampled: kotlin.jvm.internal.t_2,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef.element = imageDecoder
        isSampled.a = false
    }
}
