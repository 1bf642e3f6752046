// Stands in for a screen state holder under its minified name o3.c_2: the current state (d).
package o3

import kotlinx.coroutines.flow.MutableStateFlow

class c_2 {
    @JvmField val d = MutableStateFlow<n3.j_2?>(null)
}
