/*
 * A BaseLayout data class that carries one ecpId string and compares instances by it.
 */
package app.tallatro.event

import app.layout.BaseLayout

data class OnEcpLink(
    val ecpId: String
) : BaseLayout()
