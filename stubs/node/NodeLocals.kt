// Stands in for Compose UI's currentValueOf(node, local) (DelegatableNodeKt) under the name node.NodeLocals; y0.g_2 is the same helper.
package node

typealias NodeLocals = y0.g_2
