// Stands in for androidx.datastore's PreferenceDataStoreSingletonDelegate under its minified name b_2.
package L1

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.FileStorage
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.InputStream
import java.io.OutputStream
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
                // On FileStorage, a read that misses the file while the first write creates it reads it again
                // (the okio storage of datastore 1.1.1 throws FileNotFoundException there, failing that read).
                @Suppress("UNCHECKED_CAST")
                PreferenceDataStoreFactory.create(
                    storage = FileStorage(PreferencesFileSerializer) { file },
                    migrations = produceMigrations(applicationContext) as List<DataMigration<Preferences>>,
                    scope = scope,
                )
            }
        }
    }

    companion object {
        // DataStore allows one active instance per file in a process.
        private val active = HashMap<String, DataStore<Preferences>>()
    }
}

/** The preferences file format (PreferencesSerializer) over the java.io streams that FileStorage hands. */
private object PreferencesFileSerializer : Serializer<Preferences> {
    override val defaultValue: Preferences get() = PreferencesSerializer.defaultValue
    override suspend fun readFrom(input: InputStream): Preferences = PreferencesSerializer.readFrom(input.source().buffer())
    override suspend fun writeTo(t: Preferences, output: OutputStream) = output.sink().buffer().let { PreferencesSerializer.writeTo(t, it); it.flush() }
}
