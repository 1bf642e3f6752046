// Stand-in for Stripe Android's BankAccount model: its holder types and verification states.
package com.stripe.android.model

class BankAccount {
    enum class Type(val code: String) {
        Company("company"),
        Individual("individual"),
    }

    enum class Status(val code: String) {
        New("new"),
        Validated("validated"),
        Verified("verified"),
        VerificationFailed("verification_failed"),
        Errored("errored"),
    }
}
