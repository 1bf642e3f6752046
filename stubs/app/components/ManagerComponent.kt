// Stands in for a services-library component (minified as app.components.ManagerComponent): provides the one StandardManager of its context.
package app.components

import android.content.Context
import app.provider.Provider
import app.standard.StandardManager

class ManagerComponent(context: Context) {
    private val manager by lazy { StandardManager(context) }

    val provider: Provider = javax.inject.Provider { manager }
}
