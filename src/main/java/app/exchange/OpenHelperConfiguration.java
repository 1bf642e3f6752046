package app.exchange;

/**
 * What a SupportSQLiteOpenHelperFactory builds an open helper from.
 */
public final class OpenHelperConfiguration {
}
