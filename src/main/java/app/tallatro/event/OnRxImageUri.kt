/*
 * A BaseEvent data class that carries one Uri and compares instances by it.
 */
package app.tallatro.event

import android.net.Uri
import app.event.BaseEvent

data class OnRxImageUri(
    val uri: Uri
) : BaseEvent()
