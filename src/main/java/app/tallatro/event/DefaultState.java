/*
 * Stateless BaseState subtype, exposed through a single shared instance.
 */
package app.tallatro.event;

import action.BaseState;

public final class DefaultState extends BaseState {
    public static final DefaultState instance = new DefaultState();
}
