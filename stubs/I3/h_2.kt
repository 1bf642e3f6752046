// Stands in for androidx.sqlite's FrameworkSQLiteProgram under its minified name I3.h_2: binds onto the platform
// program it wraps.
package I3

import android.database.sqlite.SQLiteProgram
import app.exchange.SupportSQLiteProgram

class h_2(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = delegate.bindNull(index)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    override fun close() = delegate.close()
}
