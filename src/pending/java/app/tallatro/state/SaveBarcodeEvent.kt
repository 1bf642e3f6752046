package app.tallatro.state

import android.graphics.Bitmap

/**
 * Carries the bitmap to save and the file name to use.
 */
data class OnSaveBarcodeToDownloads(val filename: String, val bitmap: Bitmap) : AccountEvent
