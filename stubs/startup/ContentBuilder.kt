// Stands in for androidx.startup.Initializer under the name startup.ContentBuilder: one component that the start-up initializer creates after its dependencies.
package startup

import android.content.Context

interface ContentBuilder<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<out ContentBuilder<*>>>
}
