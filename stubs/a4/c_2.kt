// Stands in for a minified SQLite opener (a4.c_2): h opens the named database, ":memory:" giving one held in memory.
package a4

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class c_2(private val context: Context) {
    fun h(name: String): SQLiteDatabase =
        if (name == ":memory:") SQLiteDatabase.create(null) else context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
}
