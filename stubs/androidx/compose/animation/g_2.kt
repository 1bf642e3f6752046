// Stands in for a minified Compose disposable-effect result (androidx.compose.animation.g_2): kind 2 ends a SaveableStateProvider,
// moving its registry's saved values into the holder under its key.
package androidx.compose.animation

import androidx.compose.runtime.DisposableEffectResult

class g_2(@JvmField val a: g0.c_2, @JvmField val b: Any?, @JvmField val c: g0.h_2, @JvmField val d: Int) : DisposableEffectResult {
    /** Once the provider leaves, its registry is dropped; if it was still the key's registry, what it saves is kept for the key. */
    override fun dispose() {
        if (a.b.k(b) === c) {
            val saved = c.performSave()
            if (saved.isEmpty()) a.a.remove(b) else a.a[b] = saved
        }
    }
}
