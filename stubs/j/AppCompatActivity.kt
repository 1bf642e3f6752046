// Stands in for androidx.appcompat.app.AppCompatActivity under its minified package j (also named j.n_2), with its AppCompatDelegate;
// androidx.appcompat.app.AppCompatActivity extends it.
package j

import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity(), config.AppConfigSaver {
    private var appCompatDelegate: AppCompatDelegate? = null

    open fun getDelegate(): AppCompatDelegate = appCompatDelegate ?: AppCompatDelegate(this).also { appCompatDelegate = it }
}

/** AppCompat's per-activity helper. */
class AppCompatDelegate internal constructor(private val activity: AppCompatActivity) {
    /** The stand-in keeps the platform's view factory: layouts inflate platform views. */
    fun installViewFactory() {}

    /** onCreate: the stand-in has no theme or action bar of its own to set up. */
    fun e() {}
}

/** The minified name of AppCompatActivity. */
typealias n_2 = AppCompatActivity
