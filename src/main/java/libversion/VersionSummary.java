/*
 * Builds a version string for a fixed set of libraries once at construction, then appends any
 * libraries registered at runtime in the shared HashSet held by the TaggedWrapper. Each entry is
 * formatted as name/version and entries are separated by single spaces.
 */
package libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionSummary {
    public final String libraryList;
    public final TaggedWrapper store;

    public VersionSummary(Set<LibraryVersion> set, TaggedWrapper taggedWrapper) {
        this.libraryList = formatLibraries(set);
        this.store = taggedWrapper;
    }

    /**
     * Writes the separator only when another entry follows, so {a 1, b 2} gives "a/1 b/2" in the
     * set's iteration order, and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion next = iterator.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        TaggedWrapper store = this.store;
        Set set;
        // store.target must be the HashSet built by the int-only TaggedWrapper constructor;
        // locking on it coordinates with other code that synchronizes on the same set.
        synchronized ((HashSet) store.target) {
            set = Collections.unmodifiableSet((HashSet) store.target);
        }
        boolean empty = set.isEmpty();
        String libraryList = this.libraryList;
        if (empty) {
            return libraryList;
        }
        // Libraries registered at runtime follow the fixed list
        StringBuilder builder = new StringBuilder().append(libraryList).append(' ');
        Set registered;
        synchronized ((HashSet) store.target) {
            registered = Collections.unmodifiableSet((HashSet) store.target);
        }
        return builder.append(formatLibraries(registered)).toString();
    }
}
