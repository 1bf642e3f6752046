// Stands in for androidx.sqlite's SQLiteConnection under the name sqlite.SqlConnection.
package sqlite

/** A connection to a database: rows of each table by table name. */
class SqlConnection {
    val tables = HashMap<String, MutableList<Any?>>()
}
