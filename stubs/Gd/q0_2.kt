// Stands in for kotlinx.coroutines' ReadonlySharedFlow under its minified name q0_2: a shared flow seen read-only (asSharedFlow).
package Gd

class q0_2<T>(flow: kotlinx.coroutines.flow.SharedFlow<T>) : kotlinx.coroutines.flow.SharedFlow<T> by flow
