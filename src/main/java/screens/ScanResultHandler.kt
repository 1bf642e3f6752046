package screens

import android.graphics.Bitmap

/** The callback a scan's result is handed to: its type (or id) and the image. */
typealias ScanResultHandler = (String, Bitmap) -> Unit
