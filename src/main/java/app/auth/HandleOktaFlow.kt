package app.auth

import com.velrevex.tallatro.model.okta.OktaConfig

/** Each Okta config configures the clients before tokens are refreshed against it. */
internal suspend fun AuthRepository.handleOktaFlow(config: OktaConfig) {
    initOkta(config)
    refreshTokens()
}
