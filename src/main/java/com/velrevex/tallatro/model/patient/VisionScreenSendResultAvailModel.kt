/*
 * A mutable pair of a counter that starts at zero and a reference date string that starts empty.
 */
package com.velrevex.tallatro.model.patient

data class VisionScreenSendResultAvailModel(
    var counter: Int = 0,
    var referenceDate: String = ""
)
