package app.auth

import com.velrevex.tallatro.model.api.EcpApi

/** The session store and the vision screens reach the ECP API (vision screenings) under this name. */
typealias OrderStore2 = EcpApi
