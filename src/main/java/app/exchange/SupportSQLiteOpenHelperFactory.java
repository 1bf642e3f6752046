/*
 * Turns an OpenHelperConfiguration into a SupportSQLiteOpenHelper through one create method.
 */
package app.exchange;

public interface SupportSQLiteOpenHelperFactory {
   SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration);
}
