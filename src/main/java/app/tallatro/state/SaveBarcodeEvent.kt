/*
 * Account event carrying a bitmap and the filename to save it under.
 */
package app.tallatro.state

import app.state.AccountEvent

import android.graphics.Bitmap

data class SaveBarcodeEvent(val filename: String, val bitmap: Bitmap) : AccountEvent
