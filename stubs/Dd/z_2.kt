// Stands in for kotlinx.coroutines.CoroutineStart under its minified name z_2.
package Dd

typealias z_2 = kotlinx.coroutines.CoroutineStart
