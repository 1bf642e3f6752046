// Stands in for Firebase installations' persisted entry under its minified name (t8.b_2): the installation id ([a]), registration
// status ([b]), auth token ([c]), refresh token ([d]), expiry ([e]) and token creation time ([f]) in seconds, and the error ([g]).
package t8

class b_2(
    @JvmField val a: String?,
    @JvmField val b: Int,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: String?,
)
