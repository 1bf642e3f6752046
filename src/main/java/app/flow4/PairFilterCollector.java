/*
 * Reacts to each pair a flow emits by pushing a rebuilt pair into the captured shared flow. The
 * input is a Boolean paired with a Boolean and a value. Variant 0 writes the inner flag as false,
 * and every other variant writes it as true. The same two conditions decide, in both variants,
 * whether anything is sent. When the shared flow's emit suspends, the suspension marker is
 * returned so the collecting coroutine suspends too.
 */
package app.flow4;

import app.auth2.FormatUtilsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Pair;
import lang.Unit;

public final class PairFilterCollector implements FlowCollector {
    public final int variant;
    public final CoroutineScope scope;
    /**
     * The flow that receives the rebuilt pairs. Its emit may suspend, which is why its result is
     * checked.
     */
    public final MutableSharedFlow stateFlow;

    public PairFilterCollector(CoroutineScope coroutineScope, MutableSharedFlow mutableSharedFlow, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.stateFlow = mutableSharedFlow;
    }

    // Forwards the inner pair's value to the state flow whenever the outer flag is set
    // while the inner flag is not, or whenever the outer flag is cleared.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Variant 0 casts the inner value to String, so a non-String there throws
        // ClassCastException. The default branch passes it along uncast.
        switch (this.variant) {
            case 0:
                Pair pair = (Pair) obj;
                // The outer and inner first components must be non-null Booleans, because each is
                // cast and unboxed.
                if (((Boolean) pair.getFirst()).booleanValue() && !((Boolean) ((Pair) pair.getSecond()).getFirst()).booleanValue()) {
                    FormatUtilsKt.classNameOf(this.scope);
                    String value = (String) ((Pair) pair.getSecond()).getSecond();
                    // For example, the input (true, (false, "a")) re-emits the same shape, (true,
                    // (false, "a")).
                    Object emit = this.stateFlow.emit(new Pair(Boolean.TRUE, new Pair(Boolean.FALSE, value)), continuation);
                    // Returning the marker lets the caller suspend; any other result falls through
                    // to Unit.
                    if (emit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emit;
                    }
                } else if (!((Boolean) pair.getFirst()).booleanValue()) {
                    // This branch runs whenever the outer flag is false, whatever the inner flag
                    // is. For example, (false, (true, "a")) is sent as (false, (false, "a")).
                    // Input with both flags true sends nothing.
                    FormatUtilsKt.classNameOf(this.scope);
                    String value2 = (String) ((Pair) pair.getSecond()).getSecond();
                    Object emit2 = this.stateFlow.emit(new Pair(Boolean.FALSE, new Pair(Boolean.FALSE, value2)), continuation);
                    if (emit2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emit2;
                    }
                }
                // Reached after a completed emit or when nothing matched, such as (true, (true,
                // "a")).
                return Unit.INSTANCE;
            // Every variant other than 0 lands here and writes the inner flag as true.
            default:
                Pair pair2 = (Pair) obj;
                if (((Boolean) pair2.getFirst()).booleanValue() && !((Boolean) ((Pair) pair2.getSecond()).getFirst()).booleanValue()) {
                    FormatUtilsKt.classNameOf(this.scope);
                    // For example, the input (true, (false, 5)) is sent as (true, (true, 5)).
                    Object emit3 = this.stateFlow.emit(new Pair(Boolean.TRUE, new Pair(Boolean.TRUE, ((Pair) pair2.getSecond()).getSecond())), continuation);
                    if (emit3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emit3;
                    }
                } else if (!((Boolean) pair2.getFirst()).booleanValue()) {
                    FormatUtilsKt.classNameOf(this.scope);
                    // For example, the input (false, (false, 5)) is sent as (false, (true, 5)).
                    Object emit4 = this.stateFlow.emit(new Pair(Boolean.FALSE, new Pair(Boolean.TRUE, ((Pair) pair2.getSecond()).getSecond())), continuation);
                    if (emit4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emit4;
                    }
                }
                // As in variant 0, an input with both flags true emits nothing and returns Unit
                // directly.
                return Unit.INSTANCE;
        }
    }
}
