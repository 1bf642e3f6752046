/*
 * Return-screen event pairing a target filename with the barcode Bitmap to save.
 */
package app.tallatro.state

import app.state.ReturnScreenEvent

import android.graphics.Bitmap

data class OnSaveBarcodeToDownloads(
    val filename: String,
    val bitmap: Bitmap
) : ReturnScreenEvent
