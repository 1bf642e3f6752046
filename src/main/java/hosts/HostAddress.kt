package hosts

import java.util.Locale

/** The host an HTTP request goes to: its name, its port (-1 when none is given) and its scheme ("http" unless given). */
open class HostAddress @JvmOverloads constructor(
    @JvmField val hostname: String,
    @JvmField val port: Int = -1,
    scheme: String? = null,
) {
    @JvmField
    val schemeName: String = scheme?.lowercase(Locale.ROOT) ?: "http"

    /** The value of a Host header: "name:port", or the name alone when no port is given. */
    fun toHostString(): String = if (port != -1) "$hostname:$port" else hostname
}
