// Stands in for kotlinx.coroutines' MutableStateFlow as compiled callers hold it: compareAndSet under its minified name j.
package Gd

import kotlinx.coroutines.flow.MutableStateFlow

class CasStateFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
