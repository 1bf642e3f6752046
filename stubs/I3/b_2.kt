// Stands in for androidx.sqlite's FrameworkSQLiteDatabase under its minified name I3.b_2: the wrapped platform database (a).
package I3

import android.database.sqlite.SQLiteDatabase

class b_2(@JvmField val a: SQLiteDatabase)
