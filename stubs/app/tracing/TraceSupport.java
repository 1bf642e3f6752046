// Stands in for androidx.tracing.Trace's isEnabled under the name app.tracing.TraceSupport: whether system tracing is on.
package app.tracing;

import android.os.Build;
import android.os.Trace;

public final class TraceSupport {
    private TraceSupport() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
