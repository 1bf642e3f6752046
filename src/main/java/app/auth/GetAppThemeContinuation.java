/*
 * Saves a suspended getAppTheme call's state (a theme selector and the resume value) and, when
 * resumed, re-enters getAppTheme on the same repository with itself.
 */
package app.auth;

import app.theme.ThemeSelector;
import gd.Continuation;
import app.coroutine.ContinuationImpl;

/**
 * Suspended state of {@code AppApiImpl.getAppTheme}.
 */
public final class GetAppThemeContinuation extends ContinuationImpl {
    public Object result;
    public final AppApiImpl repository;
    public ThemeSelector theme;

    public int stateFlags;

    public GetAppThemeContinuation(AppApiImpl appApiImpl, Continuation completion) {
        super(completion);
        this.repository = appApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing the same bit a second time changes nothing, so repeated resumes leave this bit
        // set.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.getAppTheme(this);
    }
}
