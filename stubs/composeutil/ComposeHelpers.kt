// Stands in for R8-outlined Compose sequences under the name composeutil.ComposeHelpers: the same helpers as helpers.NodeHelpers.
package composeutil

typealias ComposeHelpers = helpers.NodeHelpers
