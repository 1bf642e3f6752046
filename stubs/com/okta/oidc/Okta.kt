// Stand-in for Okta's OIDC Android SDK (com.okta.oidc): builds the client of the app's
// authorization server.
package com.okta.oidc

import android.content.Context
import com.okta.oidc.clients.AuthClient

class Okta {
    class AuthBuilder {
        private var config: OIDCConfig? = null
        private var context: Context? = null
        private var requireHardwareBackedKeyStore = true

        fun withConfig(config: OIDCConfig) = apply { this.config = config }
        fun withContext(context: Context) = apply { this.context = context }
        fun setRequireHardwareBackedKeyStore(require: Boolean) = apply { requireHardwareBackedKeyStore = require }

        fun create(): AuthClient = AuthClient(
            requireNotNull(config) { "No configuration found" },
        )
    }
}

/** Extra parameters of a sign-in request. */
class AuthenticationPayload(val parameters: Map<String, String>)
