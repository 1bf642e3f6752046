/*
 * State holder for one suspended emit call; the collector and parent continuation are fixed at
 * construction, while result and label change on each resume.
 */
package app.payment;

/**
 * Continuation of {@link app.flow2.MappingCollector#emit}: keeps the resumed result and re-enters emit.
 */
public final class EmitContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public final app.flow2.MappingCollector collector;

    public EmitContinuation(app.flow2.MappingCollector collector, coroutines.Continuation parent) {
        super(parent);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outerResult) {
        this.result = outerResult;
        // Sets the sign bit of label while keeping the lower bits, so label 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
