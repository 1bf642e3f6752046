// Stands in for androidx.media3.common.ParserException: malformed or unsupported media content.
package androidx.media3.common

import java.io.IOException

class ParserException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        /** createForMalformedContainer */
        @JvmStatic
        fun a(cause: Throwable?, message: String?): ParserException = ParserException(message, cause)
    }
}
