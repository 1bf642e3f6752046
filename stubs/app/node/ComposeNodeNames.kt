// Stands in for Compose UI's ComposeUiNode companion (node factory and updaters) under the names compiled layouts import from app.node; see layoutnode.ComposeNodeConstructors.
package app.node

typealias ComposeNodeConstructors = layoutnode.ComposeNodeConstructors
typealias NodeOperations = layoutnode.ComposeNodeConstructors
