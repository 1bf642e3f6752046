// Stands in for OkHttp's certificate-pinning internals under the names network.*: the pinner with its chain cleaner (ApiHolder),
// the handshake's peer certificates (ListHolder) and the address with its URL (ItemHolder, OkHttp's own Address).
package network

import java.security.cert.Certificate

/** Cleans a peer's certificate chain for a host down to the chain that is checked. */
fun interface ChainCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}

class ApiHolder(@JvmField val chainCleaner: ChainCleaner?)

class ListHolder(private val peerCertificates: List<Certificate>) {
    fun certificates(): List<Certificate> = peerCertificates
}

/** The address being connected to (okhttp3.Address itself): its URL. */
typealias ItemHolder = okhttp3.Address
