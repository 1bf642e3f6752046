// Stands in for androidx.datastore's preferencesDataStore default-migrations lambda holder under its minified name a_2.
package L1

import android.content.Context

object a_2 {
    /** The default produceMigrations: no migrations. */
    @JvmField
    val b: (Context) -> List<*> = { emptyList<Any>() }
}
