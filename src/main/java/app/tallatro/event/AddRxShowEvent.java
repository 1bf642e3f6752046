/*
 * Event recording two booleans, show and isNew, decoded from an int mask when built. Because show
 * is fixed to true, two instances differ only in isNew, yet equals, hashCode and toString still
 * use both fields.
 */
package app.tallatro.event;

import core.BaseEvent;

public final class AddRxShowEvent extends BaseEvent {
    public final boolean show;
    public final boolean isNew;

    // Bit 2 of flags sets isNew; show is always true.
    public AddRxShowEvent(int flags) {
        // Only the value-2 bit is tested: flags 3 gives isNew true, while flags 1 gives false.
        boolean isNew = (flags & 2) != 0;
        this.show = true;
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddRxShowEvent) {
                AddRxShowEvent event = (AddRxShowEvent) other;
                return this.show == event.show && this.isNew == event.isNew;
            } else return false;
        } else return true;
    }

    /**
     * With show always true, this yields 1231*31 + 1231 = 39392 when isNew is true and 1231*31 +
     * 1237 = 39398 when false.
     */
    @Override public final int hashCode() { return Boolean.hashCode(this.show) * 31 + Boolean.hashCode(this.isNew); }
    @Override public final String toString() { return "OnAddRxShow(show=" + this.show + ", isNew=" + this.isNew + ')'; }
}
