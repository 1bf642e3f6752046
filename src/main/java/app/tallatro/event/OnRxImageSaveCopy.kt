/*
 * A BaseEvent data class that carries a Uri, with a showBitmap flag that defaults to false.
 */
package app.tallatro.event

import android.net.Uri
import app.event.BaseEvent

data class OnRxImageSaveCopy(
    val uri: Uri,
    val showBitmap: Boolean = false
) : BaseEvent()
