/*
 * Holds a fixed SQL string with no arguments and offers it both as a query and as text; bindTo
 * binds nothing.
 */
package app.exchange;

import textsource.TextSource;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery, TextSource {
   public final int kind;
   public final String sql;

   public SimpleSQLiteQuery(String sql, int kind) {
      super();
      this.kind = kind;
      this.sql = sql;
   }

   @Override
   public void bindTo(SupportSQLiteProgram program) {
      // this query has no arguments to bind
   }

   @Override
   public String getText() {
      // Kind 1 and every other kind return the same sql string.
      switch(this.kind) {
         case 1:
            return this.sql;
         default:
            return this.sql;
      }
   }

   @Override
   public String getSql() {
      return this.sql;
   }
}
