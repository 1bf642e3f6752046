// Stand-in for Play services' AppMeasurementDynamiteService: the measurement service's host class.
package com.google.android.gms.measurement.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class AppMeasurementDynamiteService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
