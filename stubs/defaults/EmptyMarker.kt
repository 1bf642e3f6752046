// Stands in for Compose runtime's structural-equality policy marker under the name defaults.EmptyMarker; see runtime.EmptyMarker.
package defaults

typealias EmptyMarker = runtime.EmptyMarker
