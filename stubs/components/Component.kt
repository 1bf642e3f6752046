// Stands in for a component of an analytics service (Firebase Measurement) under the name its callers use: it belongs to [owner].
package components

open class Component(@JvmField val owner: Any?)
