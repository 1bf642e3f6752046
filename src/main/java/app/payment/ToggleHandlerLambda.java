/*
 * Two-argument callback that turns an item and a Boolean into a select or deselect call on a
 * stored ChangeListener. Both kinds behave the same: true selects the item, false deselects it,
 * and the result is Unit.
 */
package app.payment;

import app.items.SelectableItem;
import app.listeners.ChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleHandlerLambda implements Function2 {
    public final ChangeListener handler;
    public final int kind;

    public ToggleHandlerLambda(ChangeListener changeListener, int i) {
        this.kind = i;
        this.handler = changeListener;
    }

    @Override
    public final Object invoke(Object item, Object flag) {
        switch (kind) {
            case 0:
                SelectableItem item2 = (SelectableItem) item;
                // A null Boolean throws on unboxing before either listener call, and a first
                // argument that is not a SelectableItem fails on the cast.
                if (((Boolean) flag).booleanValue()) {
                    this.handler.select(item2);
                } else {
                    this.handler.deselect(item2);
                }
                return Unit.INSTANCE;
            default:
                SelectableItem it = (SelectableItem) item;
                if (((Boolean) flag).booleanValue()) {
                    this.handler.select(it);
                } else {
                    this.handler.deselect(it);
                }
                return Unit.INSTANCE;
        }
    }
}
