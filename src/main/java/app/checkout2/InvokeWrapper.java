/*
 * Adapts a wrapped ClickAction into another ClickAction whose return value is chosen by tag. Most
 * tags run the block once, drop its result and return Unit. Tag 16 returns Boolean.TRUE, tag 18
 * tolerates a missing block, and tag 24 returns the block's List result, using an empty list when
 * the block throws SSLPeerUnverifiedException. For every tag except 18, a null block makes invoke
 * throw NullPointerException.
 */
package app.checkout2;

import collections.EmptyList;

import core.Unit;

import functions.ClickAction;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class InvokeWrapper implements ClickAction {
    /**
     * Values 0 to 28 pick a case; any other value takes the default branch, which behaves like the
     * plain Unit-returning cases.
     */
    public final int tag;
    /**
     * May be null only when tag is 18; every other case calls it without checking.
     */
    public final ClickAction block;

    public InvokeWrapper(int tag, ClickAction block) {
        this.tag = tag;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            // Tags 0 to 15 differ only in number: each runs the block once and hides its result
            // behind Unit.
            case 0: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.block.invoke();
                // TRUE is returned whatever the block returned, so a caller always sees the block
                // as having handled the action.
                return Boolean.TRUE;
            }
            case 17: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                ClickAction block = this.block;
                // The only null check: with no block nothing runs, and Unit is still returned.
                if (block != null) {
                    block.invoke();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                ClickAction block = this.block;
                List result;
                try {
                    // The cast sits inside the try, so a non-List result raises
                    // ClassCastException, which is caught and rethrown like any other exception.
                    result = (List) block.invoke();
                } catch (Exception e) {
                    // invoke() may throw the checked exception without declaring it
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        // Every exception other than a peer verification failure leaves unchanged,
                        // including unchecked ones.
                        throw e;
                    }
                    // A failed peer verification turns into an empty list rather than an error, so
                    // callers cannot tell it apart from a block that returned no items.
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
            case 25: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
            // Tags outside 0 to 28 still need a non-null block and return Unit.
            default: {
                this.block.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
