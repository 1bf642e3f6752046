// Stands in for kotlinx.coroutines.DisposableHandle under its minified name N_2.
package Dd

typealias N_2 = kotlinx.coroutines.DisposableHandle
