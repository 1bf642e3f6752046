package app.ui.settings;

import adapters.FunctionAdapter;

/**
 * Holder for a callback that receives a single value.
 */
public final class ValueCallbackHolder {
    /**
     * Invoked with a single argument. ScrollStateCollector passes it a Boolean.
     */
    public final FunctionAdapter callback;

    public ValueCallbackHolder(FunctionAdapter callback) {
        this.callback = callback;
    }
}
