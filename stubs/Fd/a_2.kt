// Stands in for kotlinx.coroutines.channels.BufferOverflow under its minified name a_2.
package Fd

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
