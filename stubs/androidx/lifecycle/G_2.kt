// Stands in for androidx.lifecycle.LifecycleCoroutineScope under its minified name; LifecycleCoroutineScope extends it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class G_2 : CoroutineScope
