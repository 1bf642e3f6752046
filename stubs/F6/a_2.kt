// Stands in for Compose UI's TextOverflow equality under the minified name F6.a_2.y (overflow values are ints: Clip 1, Ellipsis 2,
// Visible 3); and for Hilt navigation-compose's view model factory under the name F6.a_2.x.
package F6

object a_2 {
    /** Hilt navigation-compose's createHiltViewModelFactory (the factory of [owner]'s view models). */
    @JvmStatic fun x(owner: androidx.lifecycle.ViewModelStoreOwner?, composer: androidx.compose.runtime.Composer) = di.hiltFactoryFor(owner, composer)
    @JvmStatic fun y(overflow: Int, other: Int): Boolean = overflow == other
}
