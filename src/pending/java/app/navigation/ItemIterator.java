/*
 * Iterator over the NavDestination values held in a holder's ObjectArray, walking slots by index
 * from the start. remove clears the current destination's parent, writes the DELETED tombstone
 * into its slot, flags the array as holding garbage, and steps the index back. Each remove must
 * follow its own call to next.
 */
package app.navigation;

import collection.ObjectArray;
import collection.Tombstone;

import graph.Holder;

import marker.IteratorMarker;

import nav.NavDestination;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator, IteratorMarker {
    public final Holder holder;
    public int index;
    public boolean canRemove;

    public ItemIterator(Holder holder) {
        this.holder = holder;
        // Starts before the first slot, so the first next call reads index 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Example: with 3 entries, indexes -1, 0 and 1 report more items; at index 2, 3 < 3 fails.
        return (this.index + 1) < ((ObjectArray) this.holder.nodes).size();
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Allows exactly one remove per successful next.
        this.canRemove = true;
        this.index += 1;
        return (NavDestination) ((ObjectArray) this.holder.nodes).valueAt(this.index);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        ObjectArray objectArray = (ObjectArray) this.holder.nodes;
        NavDestination destination = (NavDestination) objectArray.valueAt(this.index);
        // Detach the destination from its parent before its slot is marked deleted.
        destination.parent = null;
        int idx = this.index;
        Object[] array = objectArray.values;
        Object prev = array[idx];
        Object tombstone = Tombstone.DELETED;
        // Mark the slot as deleted and flag the array for later compaction.
        if (prev != tombstone) {
            array[idx] = tombstone;
            objectArray.garbage = true;
        }

        // Step back so the following next call reads this same index again; resetting canRemove
        // blocks a second remove until next runs.
        this.index -= 1;
        this.canRemove = false;
    }
}
