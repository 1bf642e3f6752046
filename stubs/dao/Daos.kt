// Stands in for Room's generated DAO implementations and their EntityInsertAdapter under the names of dao.
package dao

import sqlite.SqlConnection

/** Inserts entities into [table]. */
class InsertAdapter(val table: String) {
    fun insert(connection: SqlConnection, entity: Any?) {
        connection.tables.getOrPut(table) { ArrayList() }.add(entity)
    }
}

class EntryDao {
    val insertAdapter = InsertAdapter("cached_entry")
}

class RecordDao {
    val insertAdapter = InsertAdapter("cached_record")
}

class ItemDao {
    val insertAdapter = InsertAdapter("cached_item")
}

class EventDao {
    val insertAdapter = InsertAdapter("cached_event")
}
