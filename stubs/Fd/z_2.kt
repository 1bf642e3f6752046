// Stands in for kotlinx.coroutines.channels.ProducerScope under its minified name z_2.
package Fd

typealias z_2<E> = kotlinx.coroutines.channels.ProducerScope<E>
