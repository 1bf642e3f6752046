/*
 * Declares the database handle used for transactions, compiled statements, cursor queries, raw SQL
 * and row updates; as a Closeable it is closed by whoever holds it.
 */
package app.exchange;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

import statements.CompiledStatement;

public interface SupportSQLiteDatabase extends Closeable {
   void beginTransaction();

   boolean inTransaction();

   CompiledStatement compileStatement(String sql);

   Cursor query(SupportSQLiteQuery query);

   boolean isDbLockedByCurrentThread();

   void execSQLWithArgs(Object[] bindArgs);

   void setTransactionSuccessful();

   int update(ContentValues values, Object[] whereArgs);

   void endTransaction();

   boolean isOpen();

   void yieldIfContendedSafely();

   void beginTransactionNonExclusive();

   void execSQL(String sql);
}
