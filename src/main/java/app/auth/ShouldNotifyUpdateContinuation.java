/*
 * Carries resume state for AppApiImpl.shouldNotifyUserOfUpdate, with public stats and value fields
 * beside label and result; invokeSuspend stores its argument, sets label's sign bit and calls
 * shouldNotifyUserOfUpdate(this) again.
 */
package app.auth;

import com.velrevex.tallatro.model.app.AppUpdateNotifierStats;

public final class ShouldNotifyUpdateContinuation extends id.c_2 {
    public int label;
    public final AppApiImpl owner;
    public Object result;
    public AppUpdateNotifierStats stats;
    public Object value;

    public ShouldNotifyUpdateContinuation(AppApiImpl appApiImpl, gd.d_2 continuation) {
        super(continuation);
        this.owner = appApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldNotifyUserOfUpdate(this);
    }
}
