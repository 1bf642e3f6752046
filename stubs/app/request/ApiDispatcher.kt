// Stands in for a minified companion object class under the name app.request.ApiDispatcher: one class for several companions, told apart by kind.
package app.request

class ApiDispatcher(@JvmField val kind: Int, marker: Byte)
