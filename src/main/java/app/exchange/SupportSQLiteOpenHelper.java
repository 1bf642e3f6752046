/*
 * Names a database, hands out its writable handle, and is closeable.
 */
package app.exchange;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
   String getDatabaseName();

   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
