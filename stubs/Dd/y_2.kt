// Stands in for kotlinx.coroutines.CoroutineScope under its minified name y_2.
package Dd

interface y_2 : kotlinx.coroutines.CoroutineScope
