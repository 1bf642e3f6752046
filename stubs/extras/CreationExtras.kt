// Stands in for androidx.lifecycle.viewmodel's CreationExtras and CreationExtras.Empty under the names compiled screens use.
package extras

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField val instance: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
