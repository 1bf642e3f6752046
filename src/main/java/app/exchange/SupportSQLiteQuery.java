/*
 * Pairs an SQL string with a step that binds its arguments into a program.
 */
package app.exchange;

public interface SupportSQLiteQuery {
   String getSql();

   void bindTo(SupportSQLiteProgram program);
}
