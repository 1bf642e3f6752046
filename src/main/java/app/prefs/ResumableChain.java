/*
 * Holds the suspended state of a SectionLayouts.loadLayouts call: the resume value goes into
 * result, and invokeSuspend re-enters loadLayouts with this frame as its continuation.
 */
package app.prefs;

import app.coroutine.ContinuationImpl;

public final class ResumableChain extends ContinuationImpl {
    public SectionLayouts layouts;
    public Object result;
    public int label;
    public final SectionLayouts this$0;

    public ResumableChain(SectionLayouts sectionLayouts, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sectionLayouts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLayouts(null, this);
    }
}
