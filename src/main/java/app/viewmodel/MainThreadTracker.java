/*
 * Checks first that the caller runs on the main thread, then that items is empty. Either failure
 * throws.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadTracker {
    public final HashSet items = new HashSet();
    public final void assertMainThreadEmpty() {
        // The main looper's thread is looked up once and cached in UiHelpers.loaderThread for
        // later calls.
        if (app.compose.UiHelpers.loaderThread == null) {
            app.compose.UiHelpers.loaderThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != app.compose.UiHelpers.loaderThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.items.iterator();
        if (iterator.hasNext()) {
            throw errors.IllegalStateHelper.errorFor(iterator);
        }
    }
}
