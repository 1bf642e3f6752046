/*
 * Immutable value pairing a library name with a version string, compared and hashed on both
 * fields; VersionSummary joins these into its space-separated list.
 */
package libversion;

import app.util3.TextHelperFunctionsKt;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is null-checked here, yet equals and hashCode also call methods on
        // libraryName, so callers must pass a non-null name as well.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    public int hashCode() {
        // Mixes both field hashes, so two objects that match on both fields always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return TextHelperFunctionsKt.appendClosing(builder, this.version, '}');
    }
}
