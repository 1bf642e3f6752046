// Stand-in for the Intercom Android SDK's messenger UI: a part of the messenger that is composed is
// recorded in the Compose stand-in's tree under its name.
package io.intercom.android.sdk

import androidx.compose.runtime.UiTree

object IntercomUi {
    fun record(name: String): Any {
        UiTree.leaf("Intercom", name)
        return Unit
    }
}
