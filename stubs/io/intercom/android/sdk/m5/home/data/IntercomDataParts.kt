// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.home.data

open class HomeCards {
    open class HomeExternalLinkData
    open class HomeSpacesData
    open class HomeTicketLinksData
}

/** A home space list entry's kind: the list's header, a banner or its footer (the order its click handler takes their handlers). */
open class SpaceItemType {
    object Header : SpaceItemType()
    object Banner : SpaceItemType()
    object Footer : SpaceItemType()
}
