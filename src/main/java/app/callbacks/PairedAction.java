/*
 * Abstract base holding two ints set at construction; subclasses define what execute does with the
 * Database it is given.
 */
package app.callbacks;

import app.exchange.Database;

public abstract class PairedAction {
    public final int startVersion;
    public final int endVersion;

    public PairedAction(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void execute(Database database);
}
