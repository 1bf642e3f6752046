// Stands in for androidx.datastore's PreferenceDataStoreSingletonDelegate under its minified name b_2.
package L1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegate giving one preferences DataStore per file, kept in the app's files/datastore folder. */
class b_2(
    private val name: String,
    private val corruptionHandler: Any?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val applicationContext = thisRef.applicationContext ?: thisRef
        val file = File(applicationContext.filesDir, "datastore/$name.preferences_pb")
        synchronized(active) {
            return active.getOrPut(file.absolutePath) {
                @Suppress("UNCHECKED_CAST")
                PreferenceDataStoreFactory.create(
                    migrations = produceMigrations(applicationContext) as List<DataMigration<Preferences>>,
                    scope = scope,
                ) { file }
            }
        }
    }

    companion object {
        // DataStore allows one active instance per file in a process.
        private val active = HashMap<String, DataStore<Preferences>>()
    }
}
