// Stand-in for Stripe Android's PaymentAnalyticsEvent: the analytics events the payment code sends.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val code: String) {
    PaymentMethodCreate("payment_method_creation"),
    PaymentMethodUpdate("payment_method_update"),
    PaymentIntentConfirm("payment_intent_confirmation"),
    SetupIntentConfirm("setup_intent_confirmation"),
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable"),
    CardMetadataLoadedTooSlow("card_metadata_loaded_too_slow"),
    CardMetadataExpectedExtraDigitsButUserEntered16ThenSwitchedFields(
        "card_metadata_expected_extra_digits_but_user_entered_16_then_switched_fields"
    );

    val eventName: String get() = "stripe_android.$code"

    override fun toString() = eventName
}
