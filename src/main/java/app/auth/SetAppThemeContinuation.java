/*
 * Saves a suspended setAppTheme call's state (a theme string and the resume value) and, when
 * resumed, re-enters setAppTheme on the same repository with itself.
 */
package app.auth;

import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AppApiImpl.setAppTheme}.
 */
public final class SetAppThemeContinuation extends ContinuationImpl {
    public final AppApiImpl repository;
    public Object result;
    public int stateFlags;
    public String theme;

    public SetAppThemeContinuation(AppApiImpl appApiImpl, Continuation completion) {
        super(completion);
        this.repository = appApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The theme argument is null on every resume from here.
        return this.repository.setAppTheme(null, this);
    }
}
