/*
 * Carries registration fields and derives an activity flag from the status string.
 */
package com.velrevex.tallatro.model.network.model

data class UserRegistrationResponse(
    val id: String,
    val ecpId: String,
    val firstName: String,
    val email: String,
    val accountActivationStatus: String,
    val activationToken: String? = null
) {
    /**
     * Set once at construction; as a body property, equals and hashCode ignore it.
     */
    var isActive = isActive(accountActivationStatus)

    companion object {
        fun isActive(accountActivationStatus: String): Boolean {
            // Case-insensitive, so "active" also counts.
            return accountActivationStatus.equals("ACTIVE", true)
        }
    }
}
