// Stands in for androidx.sqlite's SupportSQLiteQuery under its minified name H3.h_2 (app.exchange.SupportSQLiteQuery,
// with bindTo under the name a).
package H3

import app.exchange.SupportSQLiteProgram
import app.exchange.SupportSQLiteQuery

interface h_2 : SupportSQLiteQuery {
    fun a(program: SupportSQLiteProgram) = bindTo(program)
}
