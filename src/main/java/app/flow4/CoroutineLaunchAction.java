/*
 * Click callback that starts a coroutine in the captured scope and returns Unit as soon as
 * CoroutineBuilders.launch returns. The variant picks which job type is built from the shared flow
 * and the FieldState: 0, 1 and 2 each have their own type, and every other value uses the third
 * collector. The action, scope, flow and field state are fixed at construction, so repeated clicks
 * launch a fresh job each time against the same flow.
 */
package app.flow4;

import kotlinx.coroutines.flow.MutableSharedFlow;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import functions.ClickAction;

import lang.Unit;

public final class CoroutineLaunchAction implements ClickAction {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableSharedFlow state;
    public final FieldState repo;

    /**
     * The argument order is scope, flow, field state, then the variant last.
     */
    public CoroutineLaunchAction(CoroutineScope coroutineScope, MutableSharedFlow mutableStateFlow, FieldState fieldState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableStateFlow;
        this.repo = fieldState;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableSharedFlow mutableStateFlow = this.state;
                FieldState controller = this.repo;
                // Variant 0 builds EmitSelectedJob from just the flow and the field state, with no
                // third argument, unlike the other three variants.
                EmitSelectedJob emitSelectedJob = new EmitSelectedJob(mutableStateFlow, controller);
                // The two nulls and the trailing 3 are identical for every variant; only the job
                // object differs.
                CoroutineBuilders.launch(this.scope, null, null, emitSelectedJob, 3);
                return Unit.INSTANCE;
            case 1:
                MutableSharedFlow mutableStateFlow2 = this.state;
                FieldState fieldState = this.repo;
                // Variant 1 passes null as the third constructor argument, as variants 2 and 3 do.
                EmitTrueCollector emitTrueCollector = new EmitTrueCollector(mutableStateFlow2, fieldState, null);
                CoroutineBuilders.launch(this.scope, null, null, emitTrueCollector, 3);
                return Unit.INSTANCE;
            case 2:
                FieldState addressSuggestionService2 = this.repo;
                MutableSharedFlow mutableStateFlow3 = this.state;
                // The local names differ from variant 1, but the same two captured fields are
                // passed in the same order.
                EmitTrueSecondCollector emitTrueSecondCollector = new EmitTrueSecondCollector(mutableStateFlow3, addressSuggestionService2, null);
                CoroutineBuilders.launch(this.scope, null, null, emitTrueSecondCollector, 3);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, including negatives, lands here.
            default:
                FieldState addressSuggestionService3 = this.repo;
                MutableSharedFlow mutableStateFlow4 = this.state;
                EmitTrueThirdCollector emitTrueThirdCollector = new EmitTrueThirdCollector(mutableStateFlow4, addressSuggestionService3, null);
                CoroutineBuilders.launch(this.scope, null, null, emitTrueThirdCollector, 3);
                return Unit.INSTANCE;
        }
    }
}
