/*
 * Derives property names from accessor and field names by stripping a prefix and lower-casing the
 * start. It also drives one HTTP exchange through an OkHttp codec and records failures on the
 * connection carrier. The constructor decides which role works. The naming methods cast the three
 * prefix fields to String, while the HTTP methods cast them to RealCall and ExchangeCodec, so
 * calling a method of the other role throws ClassCastException. The two flags are shared as well:
 * createRequestBody writes useStdBeanNaming and connectionFailed sets allowIsGetters, and the
 * naming methods read both.
 */
package app.exchange

import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.atomic.AtomicBoolean
import android.content.Context
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.cfg.MapperConfig
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.ExchangeFinder
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.http.ExchangeCodec
import okhttp3.internal.http.RealResponseBody
import okio.buffer

/**
 * Shared holder for three setups: accessor naming (prefixes as strings), an HTTP exchange
 * (call, finder and codec in the same fields) and a database helper configuration.
 */
class Exchange {
    /**
     * When true, all three name methods use decapitalizeKeepAcronym instead of decapitalizeFrom.
     */
    var useStdBeanNaming: Boolean = false
    /**
     * When false, nameFromIsGetter accepts only methods whose type is boolean, Boolean or
     * AtomicBoolean.
     */
    var allowIsGetters: Boolean = false
    /**
     * Holds the getter prefix string, or the ExchangeFinder in the HTTP setup.
     */
    val getterPrefix: Any?
    val isPrefix: Any?
    val fieldPrefix: Any?

    constructor(config: MapperConfig<*>, fieldPrefix: String?) {
        // Both flags come from the mapper features. The getter and is prefixes are fixed, and a
        // null fieldPrefix makes nameFromField always return null.
        useStdBeanNaming = config.isEnabled(MapperFeature.USE_STD_BEAN_NAMING)
        allowIsGetters = config.isEnabled(MapperFeature.ALLOW_IS_GETTERS_FOR_NON_BOOLEAN)
        this.fieldPrefix = fieldPrefix
        getterPrefix = "get"
        isPrefix = "is"
    }

    /**
     * In the HTTP setup, isPrefix holds the call and fieldPrefix the codec, and both flags keep
     * their false defaults.
     */
    constructor(call: RealCall, finder: ExchangeFinder, codec: ExchangeCodec) {
        this.isPrefix = call
        this.getterPrefix = finder
        this.fieldPrefix = codec
    }

    constructor(context: android.content.Context, prefix: String?, callback: ExchangeCallback, useStd: Boolean, allowIs: Boolean) {
        isPrefix = context
        getterPrefix = prefix
        fieldPrefix = callback
        useStdBeanNaming = useStd
        allowIsGetters = allowIs
    }

    /**
     * Records a failure if there is one, then reports the finished message to the call.
     */
    fun finishCall(callFinished: Boolean = false, responseDone: Boolean = false, e: IOException?): IOException? {
        // A non-null error is recorded on the carrier first. Then the call's messageDone receives
        // this exchange, the two flags and the error, and its result is returned.
        if (e != null) {
            connectionFailed(e)
        }
        return (isPrefix as RealCall).messageDone(this, responseDone, callFinished, e)
    }

    /**
     * Stores the duplex flag, then asks the codec for a sink sized by the body's declared length
     * and wraps it with this exchange. A request without a body throws NullPointerException.
     */
    @Throws(ProtocolException::class)
    fun createRequestBody(request: Request, duplex: Boolean): RequestBodySink {
        useStdBeanNaming = duplex
        val body = request.body!!
        val contentLength = body.contentLength()
        val sink = (fieldPrefix as ExchangeCodec).createRequestBody(request, contentLength)
        return RequestBodySink(this, sink, contentLength)
    }

    fun nameFromIsGetter(method: AnnotatedMethod, name: String): String? {
        val isPrefix = isPrefix as String?
        if (isPrefix != null) {
            // For the check, a reference type is unwrapped one level to its content type, as with
            // Optional or AtomicReference.
            if (!allowIsGetters) {
                var type = method.type
                if (type.isReferenceType) {
                    type = type.referencedType
                }
                if (!type.hasRawClass(Boolean::class.javaPrimitiveType)
                        && !type.hasRawClass(Boolean::class.javaObjectType)
                        && !type.hasRawClass(AtomicBoolean::class.java)) {
                    return null
                }
            }
            if (name.startsWith(isPrefix)) {
                // "isValid" gives "valid". "isURL" gives "url" by default and stays "URL" with
                // standard naming. A name of just "is" gives null.
                return if (useStdBeanNaming) decapitalizeKeepAcronym(isPrefix.length, name) else decapitalizeFrom(isPrefix.length, name)
            }
        }
        return null
    }

    fun nameFromField(name: String): String? {
        val fieldPrefix = fieldPrefix as String?
        if (fieldPrefix != null && name.startsWith(fieldPrefix)) {
            // A field named exactly the prefix yields null, because nothing follows it.
            val i = fieldPrefix.length
            return if (useStdBeanNaming) decapitalizeKeepAcronym(i, name) else decapitalizeFrom(i, name)
        }
        return null
    }

    fun nameFromGetter(method: AnnotatedMethod, name: String): String? {
        val getterPrefix = getterPrefix as String?
        if (getterPrefix != null && name.startsWith(getterPrefix)) {
            val javaMethod = method.annotated
            // Two getters are excluded and return null: getCallbacks returning an array whose
            // component class is in a listed cglib package, and getMetaClass returning a
            // groovy.lang type.
            if ("getCallbacks" == name) {
                val returnType = javaMethod.returnType
                if (returnType.isArray) {
                    val componentName = returnType.componentType.name
                    if (componentName.contains(".cglib") && (componentName.startsWith("net.sf.cglib")
                            || componentName.startsWith("org.hibernate.repackage.cglib")
                            || componentName.startsWith("org.springframework.cglib"))) {
                        return null
                    }
                }
            } else if ("getMetaClass" == name && javaMethod.returnType.name.startsWith("groovy.lang")) {
                return null
            }
            // For example, "getName" gives "name" under either naming style.
            return if (useStdBeanNaming) decapitalizeKeepAcronym(getterPrefix.length, name) else decapitalizeFrom(getterPrefix.length, name)
        }
        return null
    }

    /**
     * The codec's carrier must be a RealConnection. Any other carrier, as for CONNECT tunnels,
     * throws IllegalStateException.
     */
    fun getConnection(): RealConnection {
        val carrier = (fieldPrefix as ExchangeCodec).carrier
        return carrier as? RealConnection
            ?: throw IllegalStateException("no connection for CONNECT tunnels")
    }

    /**
     * Wraps the codec's body source in a ResponseBodySource tied to this exchange and buffers it.
     * An IOException along the way is recorded on the connection and then rethrown.
     */
    @Throws(IOException::class)
    fun openResponseBody(response: Response): RealResponseBody {
        val codec = fieldPrefix as ExchangeCodec
        try {
            val contentType = response.header("Content-Type")
            val contentLength = codec.reportedContentLength(response)
            val rawSource = codec.openResponseBodySource(response)
            val source = ResponseBodySource(this, rawSource, contentLength)
            return RealResponseBody(contentType, contentLength, source.buffer())
        } catch (e: IOException) {
            connectionFailed(e)
            throw e
        }
    }

    /**
     * A null builder from the codec is passed through unchanged. Otherwise the builder is linked
     * back to this exchange. Failures are recorded and rethrown as in openResponseBody.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        try {
            val builder = (fieldPrefix as ExchangeCodec).readResponseHeaders(expectContinue)
            builder?.exchange = this
            return builder
        } catch (e: IOException) {
            connectionFailed(e)
            throw e
        }
    }

    fun connectionFailed(e: IOException) {
        // Besides reporting to the carrier, this turns off the boolean type check in
        // nameFromIsGetter from then on.
        allowIsGetters = true
        (fieldPrefix as ExchangeCodec).carrier.trackFailure(isPrefix as RealCall, e)
    }

    companion object {
        /**
         * Lower-cases the run of upper-case characters that starts at i and copies the rest
         * unchanged. It returns null when nothing follows i, and the plain suffix when that suffix
         * already starts in lower case.
         */
        @JvmStatic
        fun decapitalizeFrom(i: Int, name: String): String? {
            val length = name.length
            if (length == i) return null
            val charAt = name[i]
            val lowerCase = Character.toLowerCase(charAt)
            if (charAt == lowerCase) return name.substring(i)
            val sb = StringBuilder(length - i)
            sb.append(lowerCase)
            var j = i + 1
            // With i=3 and "getURLPath", U, R, L and P are lowered one by one. Then 'a' ends the
            // loop and "ath" is appended, giving "urlpath". An all-caps suffix such as "getURL"
            // ends without a break, giving "url".
            while (j < length) {
                val c = name[j]
                val lower = Character.toLowerCase(c)
                if (c == lower) {
                    sb.appendRange(name, j, length)
                    break
                }
                sb.append(lower)
                j++
            }
            return sb.toString()
        }

        /**
         * Lowers only the first character after i. If the first two characters are both upper
         * case, the suffix is returned as is: "getURLPath" stays "URLPath", while "getName"
         * becomes "name".
         */
        @JvmStatic
        fun decapitalizeKeepAcronym(i: Int, name: String): String? {
            val length = name.length
            if (length == i) return null
            val charAt = name[i]
            val lowerCase = Character.toLowerCase(charAt)
            if (charAt == lowerCase) return name.substring(i)
            // The bound check lets a single trailing capital, as in "getX", still be lowered to
            // "x".
            if (i + 1 < length && Character.isUpperCase(name[i + 1])) return name.substring(i)
            val sb = StringBuilder(length - i)
            sb.append(lowerCase)
            sb.appendRange(name, i + 1, length)
            return sb.toString()
        }
    }
}
