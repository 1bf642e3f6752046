// Stands in for androidx.lifecycle's SavedStateHandleSupport (lifecycle-viewmodel-savedstate): a view model's SavedStateHandle from its creation extras.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

/** The arguments a view model's SavedStateHandle starts with: the activity's intent extras or the destination's arguments. */
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}

/** A SavedStateHandle holding the default arguments of these extras. */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle =
    SavedStateHandle(this[DEFAULT_ARGS_KEY]?.let { args -> args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) } } ?: emptyMap())
