// Stands in for the payment library's payment launcher under its minified names (qb): the factory holding the providers of its
// logging flag and product usage (C_2, providers in a), and the launcher (B_2) made from the key providers, the host's activity
// launcher, the status bar colour and those two values.
package qb

class C_2(@JvmField val a: Providers) {
    class Providers(@JvmField val a: javax.inject.Provider<*>, @JvmField val b: javax.inject.Provider<*>)
}

class B_2(
    @JvmField val publishableKeyProvider: () -> String?,
    @JvmField val stripeAccountIdProvider: () -> String?,
    @JvmField val hostActivityLauncher: g.d_2,
    @JvmField val statusBarColor: Int?,
    @JvmField val enableLogging: Boolean,
    @JvmField val productUsage: Set<String>,
)
