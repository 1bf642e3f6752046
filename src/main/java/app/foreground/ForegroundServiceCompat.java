/*
 * Starts a service in the foreground with a given type and turns the two refusals Android can
 * raise into logged warnings.
 */
package app.foreground;

import app.logging.WorkLogger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    /**
     * Returns normally whether or not the start worked, so callers cannot tell from the result,
     * while other exceptions propagate; ForegroundServiceStartNotAllowedException exists only from
     * API 31, so callers must check the version first.
     */
    public static void startForegroundSafely(Service service, int id, Notification n, int fst) {
        try {
            service.startForeground(id, n, fst);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger logger = WorkLogger.getInstance();
            String str = SystemForegroundService.f;
            // Logs only when the logger's level is at most 5, the value of Log.WARN, using
            // SystemForegroundService.f as the tag.
            if (logger.level <= 5) {
                Log.w(str, "Unable to start foreground service", e);
            }
        } catch (SecurityException e2) {
            WorkLogger logger2 = WorkLogger.getInstance();
            String str2 = SystemForegroundService.f;
            if (logger2.level <= 5) {
                Log.w(str2, "Unable to start foreground service", e2);
            }
        }
    }
}
