package app.auth

import com.velrevex.tallatro.model.api.EcpApi

/** The cart looks up product pack names (getProductPacks) through the ECP API under this name. */
typealias ProductPackSource = EcpApi
