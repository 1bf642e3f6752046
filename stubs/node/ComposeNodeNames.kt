// Stands in for Compose UI's ComposeUiNode companion (node factory and updaters) under the names compiled layouts import from node; see layoutnode.ComposeNodeConstructors.
package node

typealias ComposeNodeConstructors = layoutnode.ComposeNodeConstructors
typealias NodeUpdaters = layoutnode.ComposeNodeConstructors
typealias UiNodeSetters = layoutnode.ComposeNodeConstructors
typealias NodeOps = layoutnode.ComposeNodeConstructors
typealias UiNodeOps = layoutnode.ComposeNodeConstructors
typealias NodeFactory = layoutnode.NodeSetters
