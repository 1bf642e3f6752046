// Stands in for ExoPlayer's Subtitle (timed cue entries) under the name its implementers use: event times and the entries shown at a time.
package timeline;

import java.util.List;

public interface TimedEntries {
    /** getNextEventTimeIndex: the index of the first event after [time], or -1. */
    int nextIndex(long time);

    /** getEventTime. */
    long timeAt(int index);

    /** getCues: the entries shown at [time]. */
    List itemsAt(long time);

    /** getEventTimeCount. */
    int count();
}
