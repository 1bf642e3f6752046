// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.ui.common

open class StringProvider

object TransitionsKt {
    /** floatingButtonEnterTransition's slide-in offset (its lambda, compiled name a): the full height plus the offset. */
    @JvmStatic fun a(offset: Int, fullHeight: Int): Int = fullHeight + offset
}
