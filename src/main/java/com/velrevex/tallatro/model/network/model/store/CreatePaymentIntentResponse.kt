package com.velrevex.tallatro.model.network.model.store

data class CreatePaymentIntentResponse(
    val clientSecret: String,
) {
    companion object {
        // Picks one part of the value split around "_secret_"; any failure yields null
        fun toClientSecret(someSecret: String): String? = try {
            dd.l_2.K0(someSecret.split("_secret_")) as String?
        } catch (e: Exception) {
            // Catching Exception also covers a failed cast, so callers never see a throw.
            null
        }
    }
}
