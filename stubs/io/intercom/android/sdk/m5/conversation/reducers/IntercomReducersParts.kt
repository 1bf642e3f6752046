// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.reducers

open class ConversationReducer {
    companion object {
        /** The defaults of the conversation's locals: the stand-in's conversation has no state, so none is provided. */
        @JvmStatic fun a(): Any? = null
        @JvmStatic fun b(): Any? = null
    }
}
