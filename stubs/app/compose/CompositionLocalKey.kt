// Stands in for Compose's static composition local (staticCompositionLocalOf's StaticProvidableCompositionLocal) under the name
// app.compose.CompositionLocalKey, built from its default provider as compiled Java callers build it.
package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal

class CompositionLocalKey(defaultFactory: Function0<*>) : ProvidableCompositionLocal<Any?>({ defaultFactory() })
