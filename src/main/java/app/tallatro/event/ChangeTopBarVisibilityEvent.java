/*
 * Action carrying one showTopBar flag; two instances are equal exactly when their flags match, and
 * the hash is that flag's Boolean hash, 1231 for true or 1237 for false.
 */
package app.tallatro.event;

import action.BaseAction;

public final class ChangeTopBarVisibilityEvent extends BaseAction {
    public final boolean showTopBar;

    public ChangeTopBarVisibilityEvent(boolean showTopBar) { this.showTopBar = showTopBar; }

    @Override public final boolean equals(Object other) { return this == other || (other instanceof ChangeTopBarVisibilityEvent) && this.showTopBar == ((ChangeTopBarVisibilityEvent) other).showTopBar; }
    @Override public final int hashCode() { return Boolean.hashCode(this.showTopBar); }
    @Override public final String toString() { return "ChangeTopBarVisibility(showTopBar=" + this.showTopBar + ')'; }
}
