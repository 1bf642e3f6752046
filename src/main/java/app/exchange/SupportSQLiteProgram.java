/*
 * Sets typed parameter values by index: blob, long, null, string or double; closeable so its
 * holder can release it.
 */
package app.exchange;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
   void bindBlob(int index, byte[] value);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindString(int index, String value);

   void bindDouble(int index, double value);
}
