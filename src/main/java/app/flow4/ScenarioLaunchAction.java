/*
 * Click callback that first calls handle(0) on the captured ClickHandler, then launches a
 * coroutine in the captured scope built from the shared flow and the FieldState. Variant 0 uses
 * EmitUnselectedJob and any other value uses EmitFalseCollector. The action returns Unit once
 * launch returns.
 */
package app.flow4;

import kotlinx.coroutines.flow.MutableSharedFlow;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import functions.ClickAction;

import input.ClickHandler;

import lang.Unit;

public final class ScenarioLaunchAction implements ClickAction {
    public final int variant;
    public final ClickHandler trigger;
    public final CoroutineScope scope;
    public final MutableSharedFlow state;
    public final FieldState repo;

    /**
     * The variant is the last argument. The handler, scope, flow and field state are fixed for the
     * life of the action.
     */
    public ScenarioLaunchAction(ClickHandler clickHandler, CoroutineScope coroutineScope, MutableSharedFlow mutableStateFlow, FieldState fieldState, int i) {
        this.variant = i;
        this.trigger = clickHandler;
        this.scope = coroutineScope;
        this.state = mutableStateFlow;
        this.repo = fieldState;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // handle runs synchronously before the job is even constructed, so its effects
                // come first on every click.
                this.trigger.handle(0);
                MutableSharedFlow mutableStateFlow = this.state;
                FieldState controller = this.repo;
                // EmitUnselectedJob takes only the flow and the field state, with no third
                // argument.
                EmitUnselectedJob emitUnselectedJob = new EmitUnselectedJob(mutableStateFlow, controller);
                CoroutineBuilders.launch(this.scope, null, null, emitUnselectedJob, 3);
                return Unit.INSTANCE;
            default:
                this.trigger.handle(0);
                FieldState fieldState = this.repo;
                MutableSharedFlow mutableStateFlow2 = this.state;
                // EmitFalseCollector takes a trailing null as its third argument.
                EmitFalseCollector emitSelectedJob = new EmitFalseCollector(mutableStateFlow2, fieldState, null);
                CoroutineBuilders.launch(this.scope, null, null, emitSelectedJob, 3);
                return Unit.INSTANCE;
        }
    }
}
