package app.foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

public abstract class SectionLayouts {
    /**
     * Starts the service in the foreground before API 31. The service type is passed from API 29
     * on, where startForeground takes it; older releases start it without one.
     */
    public static void startForegroundLegacy(Service service, int id, Notification n, int fst) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, n, fst);
        } else {
            service.startForeground(id, n);
        }
    }
}
