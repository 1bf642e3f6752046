// Stand-in for androidx.sqlite's SQLiteConnection and SQLiteStatement (minified G3.a_2): statements
// prepared on an Android SQLiteDatabase, bound by index and stepped row by row.
package G3

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase

open class a_2(@JvmField val database: SQLiteDatabase) : AutoCloseable {
    /** prepare(sql). */
    fun Y0(sql: String): Statement = Statement(database, sql)

    override fun close() = database.close()

    class Statement(private val database: SQLiteDatabase, private val sql: String) : AutoCloseable {
        private val bindings = HashMap<Int, String?>()
        private var cursor: Cursor? = null
        private var done = false

        /** bindNull(index). */
        fun k(index: Int) {
            bindings[index] = null
        }

        /** bindText(index, value). */
        fun O(index: Int, value: String?) {
            bindings[index] = value
        }

        /** step(): true while a result row is ready; a statement without rows runs once. */
        fun S0(): Boolean {
            val verb = sql.trimStart().substringBefore(' ').uppercase()
            if (verb == "SELECT" || verb == "PRAGMA" || verb == "WITH") {
                val rows = cursor ?: database.rawQueryWithFactory({ _, driver, table, query ->
                    bindings.forEach { (index, value) -> if (value == null) query.bindNull(index) else query.bindString(index, value) }
                    SQLiteCursor(driver, table, query)
                }, sql, null, null).also { cursor = it }
                return rows.moveToNext()
            }
            if (!done) {
                done = true
                database.compileStatement(sql).use { statement ->
                    bindings.forEach { (index, value) -> if (value == null) statement.bindNull(index) else statement.bindString(index, value) }
                    statement.execute()
                }
            }
            return false
        }

        /** isNull(column) of the current row. */
        fun X(column: Int): Boolean = cursor!!.isNull(column)

        /** getText(column) of the current row. */
        fun n0(column: Int): String = cursor!!.getString(column)

        override fun close() {
            cursor?.close()
        }
    }
}
