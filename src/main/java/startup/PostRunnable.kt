package startup

import android.app.Application
import android.content.pm.PackageManager

/**
 * The start-up work that the application posts to the main thread: the initializers that the
 * manifest's meta-data names run through [StartupInitializer].
 */
class PostRunnable(private val kind: Int, private val application: Application) : Runnable {
    override fun run() {
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        StartupInitializer.getInstance(application).discoverInitializers(info.metaData)
    }
}
