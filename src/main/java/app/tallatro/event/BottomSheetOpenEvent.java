/*
 * Action stating whether a bottom sheet opens and whether it shows debug content, both fixed at
 * construction from a bit mask and a flag; equality, hash and text form use both fields.
 */
package app.tallatro.event;

import action.BaseAction;

public final class BottomSheetOpenEvent extends BaseAction {
    public final boolean open;
    public final boolean debugContent;

    // Bit 1 of flags sets open; bit 2 forces debugContent to false.
    public BottomSheetOpenEvent(int flags, boolean debugContent) {
        boolean open = (flags & 1) != 0;
        // Example: flags 3 with debugContent true gives open true and debugContent false; flags 1
        // with the same argument keeps debugContent true.
        boolean debug = (flags & 2) != 0 ? false : debugContent;
        this.open = open;
        this.debugContent = debug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BottomSheetOpenEvent) {
                BottomSheetOpenEvent event = (BottomSheetOpenEvent) other;
                return this.open == event.open && this.debugContent == event.debugContent;
            } else return false;
        } else return true;
    }

    /**
     * Booleans hash to 1231 (true) or 1237 (false), so open true with debugContent false gives
     * 1231*31 + 1237 = 39398.
     */
    @Override public final int hashCode() { return Boolean.hashCode(this.open) * 31 + Boolean.hashCode(this.debugContent); }
    @Override public final String toString() { return "BottomSheetOpen(open=" + this.open + ", debugContent=" + this.debugContent + ')'; }
}
