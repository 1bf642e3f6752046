// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.home.states

open class HomeItemBadge

open class HomeUiState {
    open class Content
    open class Error {
        open class ErrorHeader
    }
}
