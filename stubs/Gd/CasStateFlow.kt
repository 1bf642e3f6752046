// Stands in for kotlinx.coroutines' MutableStateFlow as compiled callers hold it: compareAndSet under its minified name j.
package Gd

import kotlinx.coroutines.flow.MutableStateFlow

class CasStateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
