// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.blocks

open class ConversationRatingCard {
    companion object {
        /** The rating card's action; this stand-in has no conversation to rate. */
        @JvmStatic
        fun a(card: ConversationRatingCard, context: android.content.Context): Any = Unit
    }
}
