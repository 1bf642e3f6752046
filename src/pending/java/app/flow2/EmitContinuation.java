/*
 * Holds the suspended state of MappingCollector.emit. On resume it stores the result in value,
 * sets the sign bit of label and calls emit again with null and itself.
 */
package app.flow2;

public final class EmitContinuation extends app.coroutine.ContinuationImpl {
    public Object value;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, gd.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
