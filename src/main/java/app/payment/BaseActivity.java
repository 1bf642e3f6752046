/*
 * Abstract activity base that, on first creation, calls CategoryGrid.setLightStatusBars and
 * registers a SwitchFunction(13, this) callback with the back-press dispatcher, then reports each
 * finish through AnalyticsEvent.trackFinish.
 */
package app.payment;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;
import app.backpress.BackPressHelper;
import app.compat.CompatActivity;
import app.listeners.ChangeListener;
import app.media.SwitchFunction;
import app.util2.CategoryGrid;

public abstract class BaseActivity extends CompatActivity {
    public boolean created;

    public abstract ChangeListener provideController();

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // A subclass that sets created to true before this runs skips both setup steps, but
        // super.onCreate has already run.
        if (this.created) {
            return;
        }
        CategoryGrid.setLightStatusBars(this);
        BackPressHelper.addCallback(getOnBackPressedDispatcher(), null, new SwitchFunction(13, this), 3);
    }

    @Override
    public final void finish() {
        super.finish();
        // Tracking follows super.finish(), and finish is final, so subclasses cannot bypass it.
        AnalyticsEvent.trackFinish(this);
    }
}
