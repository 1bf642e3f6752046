/*
 * Continuation state for CategoryClickHandler.handleClick. On resume it stores the result, marks
 * $label and re-enters handleClick with null as the first argument and this object carrying the
 * label and result.
 */
package app.ui;

import coroutines.Continuation;

import suspend.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public CategoryClickHandler L$0;
    public Object $result;
    public int $label;
    public final CategoryClickHandler this$0;

    public ContinuationWrapper(CategoryClickHandler categoryClickHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = categoryClickHandler;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // the sign bit marks this call as a resumption
        this.$label |= Integer.MIN_VALUE;
        return this.this$0.handleClick(null, this);
    }
}
