// Stands in for the payment sheet's minified holders (rb): a state holder (n2_2: a), the default preferences repository
// (j_2: its context a), a configuration holding the allowed country codes (l0_2: f) and the event that the processing
// finished (u1: a).
package rb

import android.content.Context

class n2_2(@JvmField val a: Any?)

class j_2(@JvmField val a: Context)

class l0_2(@JvmField val f: Iterable<String>)

class u1 private constructor() {
    companion object {
        @JvmField val a = u1()
    }
}
