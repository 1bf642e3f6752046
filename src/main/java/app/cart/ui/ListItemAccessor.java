package app.cart.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lambda that reads the item at the given index from the captured list
 * and returns null.
 *
 * @implNote The captured list is the first argument to the constructor;
 *     the mode is the second.
 */
public final class ListItemAccessor implements Function1 {
    /** Variant index; every variant behaves the same. */
    public final int mode;

    public final List items;

    public ListItemAccessor(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number. A fractional value is truncated, e.g. 2.7 reads index 2.
        int idx = ((Number) index).intValue();
        // Every branch runs get, so in every mode an index outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        switch (mode) {
            case 0: {
                items.get(idx);
                return null;
            }
            case 1: {
                items.get(idx);
                return null;
            }
            case 2: {
                items.get(idx);
                return null;
            }
            case 3: {
                items.get(idx);
                return null;
            }
            case 4: {
                items.get(idx);
                return null;
            }
            case 5: {
                items.get(idx);
                return null;
            }
            case 6: {
                items.get(idx);
                return null;
            }
            case 7: {
                items.get(idx);
                return null;
            }
            case 8: {
                items.get(idx);
                return null;
            }
            default: {
                items.get(idx);
                return null;
            }
        }
    }
}
