/*
 * Holds a foreground start for a service until run, then picks the call by platform version: API
 * 31 and up goes through ForegroundServiceCompat, which catches start refusals, and older versions
 * through SectionLayouts.startForegroundLegacy.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartTask implements Runnable {
    public final SystemForegroundService service;
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStartTask(SystemForegroundService service, int id, Notification n, int fst) {
        this.service = service;
        this.startId = id;
        this.notification = n;
        this.foregroundServiceType = fst;
    }

    @Override
    public final void run() {
        // The split keeps the API 31 exception class out of the code path on older versions.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceCompat.startForegroundSafely(this.service, this.startId, this.notification, this.foregroundServiceType);
        } else {
            SectionLayouts.startForegroundLegacy(this.service, this.startId, this.notification, this.foregroundServiceType);
        }
    }
}
