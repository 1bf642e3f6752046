// Stands in for androidx.viewbinding's ViewBinding under the name binding.ViewProvider: a binding's root view.
package binding

interface ViewProvider : androidx.viewbinding.ViewBinding
