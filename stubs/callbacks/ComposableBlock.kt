// Stands in for kotlin.jvm.functions.Function4 under the name callbacks.ComposableBlock; see functions.ComposableBlock.
package callbacks

typealias ComposableBlock = functions.ComposableBlock
