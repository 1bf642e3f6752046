// Stands in for androidx.fragment.app.Fragment (minified I_2) and FragmentActivity (minified N_2): each holds a FragmentManager.
package androidx.fragment.app

import androidx.activity.ComponentActivity

open class Fragment {
    @JvmField
    internal var fragmentId: Int = 0

    val childFragmentManager: FragmentManager = FragmentManager()
}

open class FragmentActivity : ComponentActivity() {
    val supportFragmentManager: FragmentManager = FragmentManager()
}

/** The minified name of Fragment. */
typealias I_2 = Fragment

/** The minified name of FragmentActivity. */
typealias N_2 = FragmentActivity
