// Stands in for androidx.sqlite's SupportSQLiteDatabase under its minified name H3.b_2: t runs one SQL statement (execSQL).
package H3

import android.database.sqlite.SQLiteDatabase

open class b_2(@JvmField val database: SQLiteDatabase) {
    fun t(sql: String) = database.execSQL(sql)
}
