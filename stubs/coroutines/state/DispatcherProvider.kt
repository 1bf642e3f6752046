// Stands in for a services-library manager module (minified as coroutines.state.DispatcherProvider): the holder of the application it builds managers for.
package coroutines.state

import android.app.Application

class DispatcherProvider(val appHolder: AppHolder) {
    class AppHolder(val application: Application)
}
