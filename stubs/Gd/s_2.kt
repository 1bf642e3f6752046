// Stands in for kotlinx.coroutines' channel-sending collector under its minified name s_2: each value emitted is sent to the channel.
package Gd

class s_2<T>(private val channel: kotlinx.coroutines.channels.SendChannel<T>, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
