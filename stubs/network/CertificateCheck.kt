// Stands in for OkHttp's certificate-pinning internals under the names network.*: the pinner with its chain cleaner (ApiHolder),
// the handshake's peer certificates (ListHolder) and the address with its URL (ItemHolder).
package network

import java.security.cert.Certificate
import okhttp3.HttpUrl

/** Cleans a peer's certificate chain for a host down to the chain that is checked. */
fun interface ChainCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}

class ApiHolder(@JvmField val chainCleaner: ChainCleaner?)

class ListHolder(private val peerCertificates: List<Certificate>) {
    fun certificates(): List<Certificate> = peerCertificates
}

class ItemHolder(@JvmField val url: HttpUrl)
