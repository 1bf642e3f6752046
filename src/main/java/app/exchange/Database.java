package app.exchange;

/**
 * The database handle under the name that migrations (PairedAction) take.
 */
public interface Database extends SupportSQLiteDatabase {
}
