// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.data

open class ConversationRepository {
    companion object {
        /** Subscribes the repository to the realtime client's events in [scope]: the stand-in has no realtime events. */
        @JvmStatic fun a(client: io.intercom.android.nexus.NexusClient, repository: ConversationRepository, scope: kotlinx.coroutines.CoroutineScope) = Unit
    }
}
